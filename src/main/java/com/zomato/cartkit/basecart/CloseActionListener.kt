package com.zomato.cartkit.basecart

import com.google.android.gms.internal.measurement.v
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

/**
 * Handles the close action; tracking is sent only when the view model has cart data and v.a is
 * non-null.
 */
internal class CloseActionListener(private val fragment: BaseCartFragment) : (ActionItemData?) -> Unit {
    override fun invoke(data: ActionItemData?) {
        fragment.viewModel?.let {
            it.getCartData()?.let { cartData ->
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackEventWithDefaults(UIKitDataTrackerProviderImpl.instance, cartData, "closed", null, null, 28)
                }
            }
        }
        (fragment.activity as? BaseCartFragment.CartCloseListener)?.onCartClosed()
    }
}
