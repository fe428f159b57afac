/*
 * A presenter with no behaviour of its own; it only gives the PRBF screen BasePresenter's attach
 * and detach cycle.
 */
package com.fendadex.microid.coreuiV2.mantispgcheckout;

import com.fendadex.microid.corebase.BasePresenter;
import com.fendadex.microid.corebase.BaseView;

import javax.inject.Inject;

public class MantisPgPRBFPresenter extends BasePresenter<BaseView> {

    @Inject
    public MantisPgPRBFPresenter() {
    }
}
