/*
 * On click, hands the activity and a contacts request to AndroidUtils.ifActivityAlive; the request
 * uses code 9 and asks only on API 23 and above.
 */
package com.zomato.android.zcommons.permissions;

import android.app.Activity;
import android.view.View;

import com.zomato.ui.atomiclib.utils.AndroidUtils;

public final class ContactsPermissionClickListener implements View.OnClickListener {

    public final Activity activity;

    public ContactsPermissionClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RequestContactsPermissionIfNeeded permissionRequest = new RequestContactsPermissionIfNeeded();
        AndroidUtils.INSTANCE.ifActivityAlive(activity, permissionRequest);
    }
}
