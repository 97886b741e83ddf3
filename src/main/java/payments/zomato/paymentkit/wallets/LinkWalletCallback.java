/*
 * Receives the result of the OTP verification request that ConfirmOtpClickListener enqueues, and
 * closes the fragment's activity with a result code.
 */
package payments.zomato.paymentkit.wallets;

import payments.zomato.paymentkit.network.APICallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Ends the wallet-linking activity with result 997 on failure, or 999 when response.isSuccessful() holds.
 */
public final class LinkWalletCallback extends APICallback<Void> {
    public final CreateWalletFragment fragment;

    public LinkWalletCallback(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailed(Call<Void> call, Throwable th) {
        CreateWalletFragment fragment = this.fragment;
        // setResult must come before finish for the code to reach the activity that started this
        // one.
        fragment.activity.setResult(997);
        fragment.activity.finish();
    }

    @Override
    public final void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {
            CreateWalletFragment fragment = this.fragment;
            fragment.activity.setResult(999);
            fragment.activity.finish();
        }
    }
}
