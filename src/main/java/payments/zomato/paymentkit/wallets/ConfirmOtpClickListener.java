/*
 * Handles the confirm-OTP tap on the wallet-linking screen. It hides the keyboard, logs a tracking
 * event and rejects an empty entry with a toast. Otherwise it either posts the OTP to the verify
 * endpoint, with LinkWalletCallback handling the result, or hands off to the fragment's own
 * submitOtp.
 */
package payments.zomato.paymentkit.wallets;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ActivityUtils2;

import okhttp3.FormBody;

import payments.zomato.paymentkit.PaymentKitConfig;
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils;
import payments.zomato.paymentkit.tracking.PaymentTracker;

public final class ConfirmOtpClickListener implements View.OnClickListener {
    public final CreateWalletFragment fragment;

    public ConfirmOtpClickListener(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CreateWalletFragment fragment = this.fragment;
        ActivityUtils2.hideKeyboardFromActivity(fragment.activity);
        PaymentTracker.trackEvent("SDKWalletLinkingConfirmOTP");
        // An entry of only spaces, such as "   ", trims to length 0 and is rejected here just like
        // a null one.
        if (fragment.otpInputField.getEditText().getText() == null || fragment.otpInputField.getEditText().getText().toString().trim().length() <= 0) {
            Context context = fragment.activity;
            Toast.makeText(context, context.getApplicationContext().getResources().getString(R.string.renamedpayment_enter_otp_to_proceed), Toast.LENGTH_SHORT).show();
            return;
        }
        if (fragment.verifyOtpViaApi) {
            FormBody.Builder builder = new FormBody.Builder();
            FormBodyUtils.addParam(builder, "track_id", fragment.trackId);
            // The check above trims, but the value sent here is the untrimmed field text, so "
            // 1234 " goes out with its spaces.
            FormBodyUtils.addParam(builder, "otp", fragment.otpInputField.getEditText().getText().toString());
            // LinkWalletCallback always finishes the activity on failure, but on a response only
            // when response.isSuccessful() holds.
            PaymentKitConfig.paymentMethodsService.verifyOtp(builder.build()).enqueue(new LinkWalletCallback(fragment));
        } else {
            fragment.submitOtp();
        }
    }
}
