/*
 * Click listener whose onClick only reads AppUpdateDialogActivity.DEFAULT_CODE into a local and
 * does nothing more.
 */
package com.zomato.appupdate.activities;

import android.view.View;

public final class AppUpdateClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = AppUpdateDialogActivity.DEFAULT_CODE;
    }
}
