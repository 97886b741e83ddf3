/*
 * Turns an Amazon Pay outcome into a reaction on the payments container activity. On success the
 * activity reports a result and finishes. On failure or cancellation it shows a one-button dialog
 * with a matching message, and the activity stays open. The class implements Kotlin's Function1 so
 * it can be handed over as a callback.
 */
package payments.zomato.paymentkit.common;

import com.application.zomato.district.R;

import kotlin.jvm.functions.Function1;

import payments.zomato.paymentkit.ui.dialogs.CardDialog;
import payments.zomato.paymentkit.wallets.AmazonPayHelper;

public final class AmazonPayResultHandler implements Function1 {
    public final PaymentsFragmentContainerActivity activity;

    public AmazonPayResultHandler(PaymentsFragmentContainerActivity paymentsFragmentContainerActivity) {
        this.activity = paymentsFragmentContainerActivity;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast expects an AmazonPayResult, and any other argument type throws
        // ClassCastException; a null argument matches no branch, so nothing happens and null is
        // returned.
        AmazonPayHelper.AmazonPayResult amazonPayResult2 = (AmazonPayHelper.AmazonPayResult) o;
        int i = PaymentsFragmentContainerActivity.DEFAULT_RESULT_CODE;
        PaymentsFragmentContainerActivity paymentsFragmentContainerActivity = this.activity;
        if (amazonPayResult2 instanceof AmazonPayHelper.AmazonPayResult.Success) {
            // -1 is Android's Activity.RESULT_OK, so the caller that started this activity sees a
            // successful result once finish() runs.
            paymentsFragmentContainerActivity.setResult(-1);
            paymentsFragmentContainerActivity.finish();
        } else if (amazonPayResult2 instanceof AmazonPayHelper.AmazonPayResult.Failure) {
            String string = paymentsFragmentContainerActivity.getApplicationContext().getResources().getString(R.string.payments_transaction_failed_due_to_techincal_issue_at_amazon);
            CardDialog.PaymentDialogBuilder paymentDialogBuilder = new CardDialog.PaymentDialogBuilder(paymentsFragmentContainerActivity);
            paymentDialogBuilder.title = string;
            paymentDialogBuilder.buttonText = paymentsFragmentContainerActivity.getResources().getString(R.string.renamedok);
            // The listener only dismisses the dialog on OK, so after a failure the user stays on
            // the payments screen.
            paymentDialogBuilder.listener = new DialogDismissListener(paymentsFragmentContainerActivity);
            paymentDialogBuilder.show();
        } else if (amazonPayResult2 instanceof AmazonPayHelper.AmazonPayResult.Cancelled) {
            String string2 = paymentsFragmentContainerActivity.getApplicationContext().getResources().getString(R.string.renamedpayment_transaction_cancelled);
            CardDialog.PaymentDialogBuilder paymentDialogBuilder2 = new CardDialog.PaymentDialogBuilder(paymentsFragmentContainerActivity);
            paymentDialogBuilder2.title = string2;
            paymentDialogBuilder2.buttonText = paymentsFragmentContainerActivity.getResources().getString(R.string.renamedok);
            paymentDialogBuilder2.listener = new DialogDismissListener(paymentsFragmentContainerActivity);
            paymentDialogBuilder2.show();
        }
        // Returns null as the Function1 result; callers get no value back.
        return null;
    }
}
