/*
 * Starts an Activity class with an optional Bundle passed as a single extra.
 */
package com.braredor.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.braredor.common.bean.BaseConstant;

/**
 * Starts a screen with its Bundle under BaseConstant.BUNDLE.
 */
public class StartActivityUtil {

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(BaseConstant.BUNDLE, bundle);
        // Android throws when an Activity is started from a non-Activity context, such as the
        // application, unless a new task is requested.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
