/*
 * Click listener for the resend button: it asks the fragment to resend the code and then starts
 * the fragment's retry countdown, in that order.
 */
package com.zomato.ui.android.activities.phoneverification;

import android.view.View;

public final class ResendClickListener implements View.OnClickListener {
    public final BasePhoneVerificationFragment fragment;

    public ResendClickListener(BasePhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onResendRequested();
        fragment.startRetryCountdown();
    }
}
