/* Pending stand-in of the payment issue (9); see AbsCheckoutActivity. */
package com.fendadex.microid.coreuiV2.checkout;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;

public final class AbsCheckoutActivity_MembersInjector {

  public static void injectPreferenceAPI(AbsCheckoutActivity instance, SharedPreferenceAPI preferenceAPI) {
    instance.preferenceAPI = preferenceAPI;
  }
}
