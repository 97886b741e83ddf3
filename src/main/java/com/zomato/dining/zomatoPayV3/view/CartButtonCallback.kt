/*
 * Routes each cart button event from GenericCartButton to the cart fragment's view model, or to
 * its payment helper for native actions. Checkout data is read from buttonData on each click, not
 * stored when the callback is created.
 */
package com.zomato.dining.zomatoPayV3.view

import com.google.android.gms.internal.measurement.v
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.snippets.GenericCartButton

class CartButtonCallback(
    private val buttonData: GenericCartButton.GenericCartButtonData,
    private val fragment: ZomatoPayV3CartFragment
) : GenericCartButton.CartButtonListener {

    override fun onCheckoutClicked() {
        val data = buttonData.checkoutData?.clickAction
        if (data != null) {
            // Tracking runs only when v.a is non-null, while the click action below is handled
            // either way.
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackViewWithDefaults(buttonData.checkoutData)
            }

            // The click action is read again from buttonData here rather than from data.
            fragment.getViewModel().handleClickAction(buttonData.checkoutData?.clickAction)
        } else {
            // Without a checkout click action, the only result is a tracking event that carries
            // the fragment's inputTipSave value.
            fragment.getViewModel()
                .trackEvent(hashMapOf(Pair("input_tip_save", fragment.inputTipSave)))
        }
    }

    override fun onPaymentClicked() {
        fragment.getViewModel().refreshCart()
    }

    override fun onActionClicked(
        actionData: ActionItemData?,
        nativeCta: NativeActionData?
    ) {
        // The native action goes to the payment helper on every click, even when null, before any
        // action data is handled.
        fragment.paymentHelper.value.handleNativeAction(nativeCta)
        if (actionData != null) {
            fragment.getViewModel().handleClickAction(actionData)
        }
    }

    override fun onTooltipActionClicked(actionData: ActionItemData?) {
        if (actionData != null) {
            // A null actionData does nothing.
            fragment.getViewModel()?.let { it.handleClickAction(actionData) }
        }
    }
}
