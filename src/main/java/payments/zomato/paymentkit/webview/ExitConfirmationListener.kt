package payments.zomato.paymentkit.webview

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The server's "leave the payment?" dialog on back: its positive button cancels the transaction
 * and leaves; any other button keeps the user on the bank page.
 */
class ExitConfirmationListener(private val activity: PaymentWebviewActivity) : (ButtonData?) -> Unit {
    override fun invoke(button: ButtonData?) {
        val positive = activity.backButtonDialogData?.positiveAction
        if (button != null && button === positive) {
            activity.cancelTransaction(null)
        }
    }
}
