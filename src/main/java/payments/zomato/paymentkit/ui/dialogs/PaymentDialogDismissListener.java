/*
 * CardDialog listener that dismisses the dialog from both the cancel and the dismiss callback, so
 * either path closes it.
 */
package payments.zomato.paymentkit.ui.dialogs;

public final class PaymentDialogDismissListener implements CardDialog.PaymentDialogListener {
    @Override
    public final void onDialogCancelled(CardDialog cardDialog) {
        cardDialog.dismiss();
    }

    @Override
    public final void onDialogDismissed(CardDialog cardDialog) {
        cardDialog.dismiss();
    }
}
