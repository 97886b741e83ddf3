/*
 * Handles the cart page's close action by recording a "closed" page event against the current cart
 * data. It then tells the hosting activity that the cart was cancelled, if that activity
 * implements CartCloseListener.
 */
package com.zomato.cartkit.basecart

import com.google.android.gms.internal.measurement.v
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.action.ActionItemData

internal class CloseActionListener(private val fragment: BaseCartFragment) : (ActionItemData?) -> Unit {
    /**
     * The clicked item's data is never read.
     */
    override fun invoke(data: ActionItemData?) {
        fragment.viewModel?.let {
            // Tracking is skipped when there is no view model or cart data, but the cancel
            // callback below still fires.
            it.getCartData()?.let { cartData ->
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackPageEvent(cartData, "closed")
                }
            }
        }
        // Closing by the page's close action is the user cancelling the cart.
        (fragment.activity as? BaseCartFragment.CartCloseListener)?.onCancelled()
    }
}
