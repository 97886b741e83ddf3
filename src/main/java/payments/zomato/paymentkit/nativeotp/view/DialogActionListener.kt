/*
 * Handles the CardDialog buttons on the OTP screen: negative only dismisses the dialog, positive
 * cancels the transaction for the stored phone.
 */
package payments.zomato.paymentkit.nativeotp.view

import payments.zomato.paymentkit.ui.dialogs.CardDialog

class DialogActionListener(
    val activity: NativeOTPActivity,
    val phone: String
) : CardDialog.PaymentDialogListener {
    override fun onNegativeButtonClick(zCustomDialog: CardDialog) {
        zCustomDialog.dismiss()
    }

    override fun onPositiveButtonClick(zCustomDialog: CardDialog) {
        NativeOTPActivity.cancelTransaction(activity, phone, zCustomDialog)
    }
}
