/*
 * Click listener for the verify action that, like the resend listener, asks the fragment to resend
 * the code and then starts the retry countdown.
 */
package com.zomato.ui.android.activities.phoneverification;

import android.view.View;

public final class VerifyClickListener implements View.OnClickListener {
    public final BasePhoneVerificationFragment fragment;

    public VerifyClickListener(BasePhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        System.currentTimeMillis();
        fragment.onResendRequested();
        fragment.startRetryCountdown();
    }
}
