/*
 * Callback for the API-based OTP resend request: a transport failure ends the linking activity
 * with result code 997, while a response of any status leaves the screen as it is.
 */
package payments.zomato.paymentkit.wallets;

import payments.zomato.paymentkit.nativeotp.utils.ResendOtpModels.ResendOtpResponse;
import payments.zomato.paymentkit.network.APICallback;

import retrofit2.Call;
import retrofit2.Response;

public final class ResendOtpCallback extends APICallback<ResendOtpResponse> {
    public final CreateWalletFragment fragment;

    public ResendOtpCallback(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailed(Call<ResendOtpResponse> call, Throwable th) {
        CreateWalletFragment fragment = this.fragment;
        // The result is set before finish so the caller receives 997.
        fragment.activity.setResult(997);
        fragment.activity.finish();
    }

    @Override
    public final void onResponse(Call<ResendOtpResponse> call, Response<ResendOtpResponse> response) {
    }
}
