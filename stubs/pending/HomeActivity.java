/* Pending stand-in: the home issue (5) brings the real HomeActivity into the build; delete this
 * file (and stubs/pending once empty, with its pom line) when it does. */
package com.fendadex.microid.microappsv2.module.home;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }
}
