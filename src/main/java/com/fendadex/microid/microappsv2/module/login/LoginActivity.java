package com.fendadex.microid.microappsv2.module.login;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {

    public static void start(Activity activity, int requestCode, String contactNo) {
        activity.startActivityForResult(new Intent(activity, LoginActivity.class)
                .putExtra("request_code", requestCode).putExtra("contact_no", contactNo), requestCode);
    }
}
