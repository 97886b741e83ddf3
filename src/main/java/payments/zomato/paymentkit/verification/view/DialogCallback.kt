/*
 * Handles the two buttons of the leave-page dialog shown on back press: declining logs and closes
 * it, while confirming logs and starts cancelling the transaction with that dialog.
 */
package payments.zomato.paymentkit.verification.view

import payments.zomato.paymentkit.ui.dialogs.CardDialog

class DialogCallback(private val activity: PaymentVerificationActivity) :
    CardDialog.PaymentDialogListener {
    override fun onDeclined(zCustomDialog: CardDialog) {
        activity.trackScreenEvent("SDKPollingPageBackDeclined")
        zCustomDialog.dismiss()
    }

    override fun onConfirmed(zCustomDialog: CardDialog) {
        activity.trackScreenEvent("SDKPollingPageBackConfirmed")
        PaymentVerificationActivity.cancelTransaction(activity, activity.trackId, zCustomDialog)
    }
}
