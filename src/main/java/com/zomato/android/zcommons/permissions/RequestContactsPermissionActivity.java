package com.zomato.android.zcommons.permissions;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The argument must be an Activity. It is asked for the contacts permission, with the contacts
 * request code 9 that the fragments use too.
 */
public final class RequestContactsPermissionActivity implements Function1<Activity, Unit> {
    @Override
    public final Unit invoke(Activity obj) {
        ActivityCompat.requestPermissions(obj, new String[] {Manifest.permission.READ_CONTACTS}, 9);
        return Unit.INSTANCE;
    }
}
