/*
 * Text watcher on the code entry field that acts only once the trimmed input reaches the
 * fragment's otpLength. With a known expected code, it either reports success to the host activity
 * or shows a mismatch toast. Without one, it just notifies the fragment and hides the keyboard.
 */
package com.zomato.ui.android.activities.phoneverification;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ActivityUtils2;
import com.zomato.commons.logging.AppLogger;
import com.zomato.ui.android.activities.personaldetails.BasePersonalDetailsActivity;

/**
 * Watches for text change to automatically verify the OTP sent.
 */
public final class VerificationCodeWatcher implements TextWatcher {

    public final BasePhoneVerificationFragment fragment;

    public VerificationCodeWatcher(BasePhoneVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shorter or longer input is ignored, so the check runs when the field reaches the
        // expected length; with otpLength 4, typing the fourth digit triggers it.
        if (s.toString().trim().length() == fragment.otpLength) {
            if (fragment.otpCode != null
                    && fragment.otpCode.trim().length() > 0) {
                // The comparison ignores case but uses the untrimmed text, so input with
                // surrounding spaces can pass the trimmed length test above and still fail here.
                if (s.toString().equalsIgnoreCase(fragment.otpCode)) {
                    fragment.onResendRequested();
                    ((BasePersonalDetailsActivity) fragment.getActivity()).onVerified();
                    // Failing to hide the keyboard is only logged, since success has already been
                    // reported to the activity.
                    try {
                        ActivityUtils2.hideKeyboardFromActivity(fragment.getActivity());
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }
                } else {
                    Toast.makeText(fragment.getActivity(),
                            fragment.getActivity().getResources().getString(R.string.ui_kit_incorrect_verification_code),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                s.toString().trim();
                fragment.onResendRequested();
                try {
                    ActivityUtils2.hideKeyboardFromActivity(fragment.getActivity());
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }
        }
    }
}
