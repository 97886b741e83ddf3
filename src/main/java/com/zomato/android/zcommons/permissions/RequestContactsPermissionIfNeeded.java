/*
 * Asks the given activity for READ_CONTACTS under code 9, but only on API 23 and above; on older
 * devices nothing is requested and the call just returns.
 */
package com.zomato.android.zcommons.permissions;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestContactsPermissionIfNeeded implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        // Runtime permission prompts start at API 23; below it, permissions are granted at
        // install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.READ_CONTACTS}, 9);
        }
        return Unit.INSTANCE;
    }
}
