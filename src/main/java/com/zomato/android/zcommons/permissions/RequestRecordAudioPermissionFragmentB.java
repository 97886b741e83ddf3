/*
 * Casts the argument to Fragment and requests RECORD_AUDIO with code 8; a non-Fragment argument
 * throws ClassCastException.
 */
package com.zomato.android.zcommons.permissions;

import android.Manifest;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestRecordAudioPermissionFragmentB implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Fragment) obj).requestPermissions(new String[] {Manifest.permission.RECORD_AUDIO}, 8);
        return Unit.INSTANCE;
    }
}
