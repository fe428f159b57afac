/*
 * Fetches the menu list for a company code from CompanyApi on the io scheduler and hands it to the
 * attached MenuItemsView on the main thread.
 */
package com.fendadex.microid.coreuiV2.menuItems;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.ErrorAction;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Loads the operator's menu items, which say which verticals are on.
 */
public class MenuItemsPresenter extends BasePresenter<MenuItemsView> {

    private final CompanyApi companyApi;

    @Inject
    MenuItemsPresenter(CompanyApi companyApi) {
        this.companyApi = companyApi;
    }

    public void getMenuItem(String companyCode) {
        addToSubscription(companyApi.getMenuList(companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(menuList -> {
                    // The list is passed through unchanged, and results that arrive after
                    // detachView are dropped.
                    if (isViewAttached()) view.showMenuList(menuList);
                }, new ErrorAction() {
                    @Override protected void handleError(Throwable e) {
                        // Failures are only logged, so the view gets no callback and keeps
                        // whatever it showed before.
                        Timber.e(e);
                    }
                }));
    }
}
