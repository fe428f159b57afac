/* Stand-in for Home (issue 5); see HomeActivity. */
package com.fendadex.microid.microappsv2.module.webview;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {

    public static void start(Context context, String title, String url, boolean a, boolean b) {
        context.startActivity(new Intent(context, WebViewActivity.class));
    }
}
