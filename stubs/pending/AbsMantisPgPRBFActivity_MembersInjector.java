/* Pending stand-in of the payment issue (9); see AbsMantisPgCheckoutActivity. */
package com.fendadex.microid.coreuiV2.mantispgcheckout;

public final class AbsMantisPgPRBFActivity_MembersInjector {

  public static void injectPresenter(AbsMantisPgPRBFActivity instance, MantisPgPRBFPresenter presenter) {
    instance.presenter = presenter;
  }
}
