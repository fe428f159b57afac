package com.fendadex.microid.microappsv2.module.myaccount;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class BookedTicketsActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BookedTicketsActivity.class));
    }
}
