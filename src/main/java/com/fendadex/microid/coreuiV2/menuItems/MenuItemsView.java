/*
 * Receives the menu list that MenuItemsPresenter loads, on the main thread.
 */
package com.fendadex.microid.coreuiV2.menuItems;

import com.fendadex.microid.coreapi.model.MenuList;
import com.fendadex.microid.corebase.BaseView;

import java.util.List;

public interface MenuItemsView extends BaseView {

    void showMenuList(List<MenuList> menuList);
}
