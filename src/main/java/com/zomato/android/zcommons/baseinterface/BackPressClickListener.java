/*
 * Click listener that answers any click on its view by calling the held activity's onBackPressed,
 * so that view acts as a back control.
 */
package com.zomato.android.zcommons.baseinterface;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public final BaseCommonsActivity activity;

    public BackPressClickListener(BaseCommonsActivity baseCommonsActivity) {
        this.activity = baseCommonsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
