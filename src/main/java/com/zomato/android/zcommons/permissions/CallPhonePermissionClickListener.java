/*
 * On click, asks the activity for CALL_PHONE under request code 6, so the activity's
 * onRequestPermissionsResult must check for 6 to see the answer.
 */
package com.zomato.android.zcommons.permissions;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

public final class CallPhonePermissionClickListener implements View.OnClickListener {

    public final FragmentActivity activity;

    public CallPhonePermissionClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.CALL_PHONE}, 6);
    }
}
