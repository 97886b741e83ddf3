/*
 * Handles the resend-OTP tap: after a tracking event it either posts the track id and current OTP
 * field text to the resend endpoint, or asks the fragment to request a fresh OTP itself.
 */
package payments.zomato.paymentkit.wallets;

import android.view.View;

import okhttp3.FormBody;

import payments.zomato.paymentkit.PaymentKitConfig;
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils;
import payments.zomato.paymentkit.tracking.PaymentTracker;

public final class ResendOtpClickListener implements View.OnClickListener {
    public final CreateWalletFragment fragment;

    public ResendOtpClickListener(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PaymentTracker.trackEvent("SDKWalletLinkingResendOTP");
        CreateWalletFragment fragment = this.fragment;
        if (fragment.verifyOtpViaApi) {
            FormBody.Builder builder = new FormBody.Builder();
            FormBodyUtils.addParam(builder, "track_id", fragment.trackId);
            FormBodyUtils.addParam(builder, "otp", fragment.otpInputField.getEditText().getText().toString());
            PaymentKitConfig.paymentMethodsService.resendOtp(builder.build()).enqueue(new ResendOtpCallback(fragment));
        } else {
            fragment.requestOtp();
        }
        // Runs on both paths straight after the request is started, without waiting for the resend
        // to succeed.
        fragment.onOtpResendRequested();
    }
}
