/*
 * On click, builds a record-audio request that uses code 8 and hands it with the fragment to
 * AndroidUtils.ifFragmentAttached, which decides whether it runs.
 */
package com.zomato.android.zcommons.permissions;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zomato.ui.atomiclib.utils.AndroidUtils;

public final class AudioPermissionClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public AudioPermissionClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A new request object is made on every click.
        RequestRecordAudioPermissionFragmentB permissionRequest = new RequestRecordAudioPermissionFragmentB();
        AndroidUtils.INSTANCE.ifFragmentAttached(fragment, permissionRequest);
    }
}
