/*
 * Forwards location-card actions to the cart fragment, then tracks the bottom sticky bar's right
 * button from the current cart data.
 */
package com.zomato.cartkit.basecart

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.cartkit.genericcartV2.GenericCartPageResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

class CartLocationCallback(val fragment: BaseCartFragment) : CartLocationVH.CartLocationActionListener {
    override fun onActionClick(data: ActionItemData?) {
        fragment.handleAction(data)

        // Tracking needs atomicProvider; when it is null the action is still handled but nothing
        // is tracked.
        val trackerProvider = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
        trackerProvider?.let {
            // Cart data of any other type, or without that snippet, passes a null button here.
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                it, (
                    fragment.getCartViewModel()?.getCartData() as? GenericCartPageResponse
                )?.bottomStickySnippetData?.rightButton, null, 14
            )
        }
    }

    override fun logAndPrintException(e: Exception) {
    }
}
