/*
 * Activity subclass of AbsAdditionalInfo; its static start method launches it from any Context
 * with a plain intent that carries no extras.
 */
package com.fendadex.microid.microappsv2.module.additionalinfo;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreuiV2.additionainfo.AbsAdditionalInfo;

public class Additionalnfo extends AbsAdditionalInfo {

    public static void start(Context context) {
        context.startActivity(new Intent(context, Additionalnfo.class));
    }

}
