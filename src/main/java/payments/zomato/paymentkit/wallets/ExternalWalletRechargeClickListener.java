/*
 * Starts a wallet top-up when the proceed button is tapped. It logs the entered amount and wallet
 * type, posts wallet id, type and amount to the recharge endpoint, and leaves the result to
 * ExternalWalletRechargeCallback.
 */
package payments.zomato.paymentkit.wallets;

import android.view.View;

import okhttp3.FormBody;

import payments.zomato.paymentkit.PaymentKitConfig;
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils;
import payments.zomato.paymentkit.tracking.PaymentTracker;

public final class ExternalWalletRechargeClickListener implements View.OnClickListener {
    public final ExternalWalletRechargeFragment fragment;

    public ExternalWalletRechargeClickListener(ExternalWalletRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExternalWalletRechargeFragment fragment = this.fragment;
        PaymentTracker.trackEventWithValues("SDKAddMoneyInWalletProceedTapped", String.valueOf(fragment.enteredAmount), fragment.wallet.getType());
        FormBody.Builder builder = new FormBody.Builder();
        FormBodyUtils.addParam(builder, "wallet_id", Integer.toString(fragment.wallet.getWallet_id()));
        FormBodyUtils.addParam(builder, "wallet_type", fragment.wallet.getmWalletType());
        // Double.toString formats the amount, so 250 is sent as "250.0".
        FormBodyUtils.addParam(builder, "amount", Double.toString(fragment.enteredAmount));
        // Loading is switched on before enqueue, so it is already showing when the asynchronous
        // callback runs.
        fragment.setLoading(true);
        PaymentKitConfig.paymentMethodsService.rechargeWallet(builder.build()).enqueue(new ExternalWalletRechargeCallback(fragment));
    }
}
