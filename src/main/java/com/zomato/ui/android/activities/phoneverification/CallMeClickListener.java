/*
 * Click listener that forwards each tap to its fragment's onCallRequested.
 */
package com.zomato.ui.android.activities.phoneverification;

import android.view.View;

public final class CallMeClickListener implements View.OnClickListener {
    public final BasePhoneVerificationFragment fragment;

    public CallMeClickListener(BasePhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onCallRequested();
    }
}
