/*
 * On click, asks the activity for CAMERA under request code 4, so the activity's
 * onRequestPermissionsResult must check for 4 to see the answer.
 */
package com.zomato.android.zcommons.permissions;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

public final class CameraPermissionClickListener implements View.OnClickListener {

    public final FragmentActivity activity;

    public CameraPermissionClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.CAMERA}, 4);
    }
}
