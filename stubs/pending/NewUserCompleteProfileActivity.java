/* Pending stand-in: the login issue (10) writes the real screen; delete this file then. */
package com.fendadex.microid.microappsv2.module.newusercompleteprofile;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class NewUserCompleteProfileActivity extends AppCompatActivity {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, NewUserCompleteProfileActivity.class), requestCode);
    }
}
