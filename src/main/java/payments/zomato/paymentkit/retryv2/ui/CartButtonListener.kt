/*
 * Passes the cart button's two clicks to the fragment's view model: checkout uses the right
 * button's click action and payment uses the left one's. Every call is skipped if the view model
 * is null.
 */
package payments.zomato.paymentkit.retryv2.ui

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.snippets.GenericCartButton
import payments.zomato.paymentkit.retryv2.data.CheckoutButtonData

class CartButtonListener(
    private val fragment: RetryV2BottomSheetFragment,
    private val checkoutButtonData: CheckoutButtonData?
) : GenericCartButton.CartButtonListener {
    /**
     * Order matters: payment state is reset first, then the right button's action runs, and the
     * sheet is closed last through onBackPressed.
     */
    override fun onCheckoutClicked() {
        fragment.viewModel?.resetPaymentState()
        fragment.viewModel?.handleClickAction(checkoutButtonData?.rightButtonData?.clickAction)
        fragment.viewModel?.onBackPressed()
    }

    /**
     * The left button's action is handled before the payment retry starts.
     */
    override fun onPaymentClicked() {
        fragment.viewModel?.handleClickAction(checkoutButtonData?.leftButtonData?.clickAction)
        fragment.viewModel?.retryPayment()
    }

    /**
     * Action and tooltip clicks are left unhandled.
     */
    override fun onActionClicked(
        actionItemData: ActionItemData?,
        nativeActionData: NativeActionData?
    ) {

    }

    override fun onTooltipActionClicked(actionItemData: ActionItemData?) {

    }
}
