package com.fendadex.microid.coreuiV2.firebase.notification;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Service which is responsible to process the Firebase token received.
 */
public class AppFirebaseInstanceIdService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        // The token returned here is neither stored nor sent anywhere by this method.
        FirebaseInstanceId.getInstance().getToken();
    }
}
