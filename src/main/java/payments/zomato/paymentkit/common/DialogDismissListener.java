/*
 * Closes a payment dialog when its OK button is pressed, does nothing on cancel, and keeps no
 * reference to the activity it is given.
 */
package payments.zomato.paymentkit.common;

import payments.zomato.paymentkit.ui.dialogs.CardDialog;

public final class DialogDismissListener implements CardDialog.PaymentDialogListener {
    public DialogDismissListener(PaymentsFragmentContainerActivity activity) {
    }

    @Override
    public final void onOk(CardDialog cardDialog) {
        cardDialog.dismiss();
    }

    @Override
    public final void onCancel(CardDialog cardDialog) {
    }
}
