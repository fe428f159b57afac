/* Pending stand-in of the payment issue (9); see AbsMantisPgCheckoutActivity. */
package com.fendadex.microid.coreuiV2.mantispgcheckout;

public class MantisPgPRBFPresenter {
}
