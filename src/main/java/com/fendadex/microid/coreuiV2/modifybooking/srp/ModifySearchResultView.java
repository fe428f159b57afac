/*
 * This is the screen contract the presenter drives: the base view states plus setResult, which
 * receives only non-empty route lists.
 */
package com.fendadex.microid.coreuiV2.modifybooking.srp;

import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corebase.BaseView;

import java.util.List;

public interface ModifySearchResultView extends BaseView {

	public void setResult(List<Route> result);
}
