package payments.zomato.paymentkit.webview

import payments.zomato.paymentkit.ui.dialogs.CardDialog

/**
 * The default "cancel the transaction?" dialog on back from the bank page: yes cancels the
 * transaction (the dialog shows progress until the server answers), no keeps the page.
 */
class CancelTransactionDialogListener(private val activity: PaymentWebviewActivity) : CardDialog.PaymentDialogListener {
    override fun onPositiveButtonClick(zCustomDialog: CardDialog) {
        activity.cancelTransaction(zCustomDialog)
    }

    override fun onNegativeButtonClick(zCustomDialog: CardDialog) {
        zCustomDialog.dismiss()
    }
}
