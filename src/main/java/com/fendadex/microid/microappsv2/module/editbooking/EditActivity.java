package com.fendadex.microid.microappsv2.module.editbooking;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class EditActivity extends AppCompatActivity {

    public static void start(Context context, String pnr) {
        context.startActivity(new Intent(context, EditActivity.class).putExtra("intent_pnr", pnr));
    }
}
