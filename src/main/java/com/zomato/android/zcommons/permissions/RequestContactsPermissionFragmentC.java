/*
 * Requests READ_CONTACTS through the argument, cast to Fragment, with code 9; a non-Fragment
 * argument throws ClassCastException.
 */
package com.zomato.android.zcommons.permissions;

import android.Manifest;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestContactsPermissionFragmentC implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Fragment) obj).requestPermissions(new String[] {Manifest.permission.READ_CONTACTS}, 9);
        return Unit.INSTANCE;
    }
}
