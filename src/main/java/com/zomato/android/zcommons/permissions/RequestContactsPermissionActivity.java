package com.zomato.android.zcommons.permissions;

import android.app.Activity;

import androidx.media3.exoplayer.audio.Q;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The argument must be an Activity. It is passed with the contacts permission to Q.b.
 */
public final class RequestContactsPermissionActivity implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Q.b((Activity) obj, new String[] {"android.permission.READ_CONTACTS"});
        return Unit.INSTANCE;
    }
}
