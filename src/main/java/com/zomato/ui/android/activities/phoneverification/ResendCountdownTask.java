/*
 * Timer task that drives the resend and call-me cooldown on the phone-verification fragment. Each
 * tick starts off the main thread, so it hops to the UI thread before it touches views. There it
 * decrements the fragment's shared retryCountdownSeconds and either shows the seconds left or,
 * once the count reaches zero, restores both buttons and cancels the fragment's timer.
 */
package com.zomato.ui.android.activities.phoneverification;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;

import java.util.TimerTask;

public final class ResendCountdownTask extends TimerTask {

    public final BasePhoneVerificationFragment fragment;

    public ResendCountdownTask(BasePhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Without an activity there is no UI thread to post to, so the timer is cancelled here to
        // stop further ticks.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Ticks already queued on the UI thread can arrive after the fragment is
                    // destroyed; this check keeps them from touching its views.
                    if (!fragment.destroyed) {
                        --fragment.retryCountdownSeconds;
                        // With the counter at 1, the decrement gives 0, so this tick resets it to
                        // 30 for the next countdown, re-enables both buttons with their normal
                        // labels and stops the timer. With the counter at 5, it gives 4 and both
                        // labels show 4.
                        if (fragment.retryCountdownSeconds <= 0) {
                            fragment.retryCountdownSeconds = 30;

                            fragment.retryButton
                                    .setText(ResourceUtils.getStringById(R.string.ui_kit_resend_code));
                            fragment.retryButton.setClickable(true);
                            fragment.retryButton.setEnabled(true);

                            fragment.callButton
                                    .setText(ResourceUtils.getStringById(R.string.ui_kit_call_me));
                            fragment.callButton.setClickable(true);
                            fragment.callButton.setEnabled(true);

                            fragment.countdownTimer.cancel();
                        } else {
                            fragment.retryButton.setText(ResourceUtils
                                    .getStringWithInt(R.string.ui_kit__retry_in,
                                            fragment.retryCountdownSeconds));
                            fragment.callButton.setText(ResourceUtils
                                    .getStringWithInt(R.string.ui_kit_call_in,
                                            fragment.retryCountdownSeconds));
                        }
                    }
                }
            });
        } else {
            fragment.countdownTimer.cancel();
        }
    }
}
