/*
 * No-argument callback that triggers the fragment's cross-button handling when the fragment is
 * added and its activity is alive. It then reports a view of the cart's cross-button data whenever
 * atomicProvider is set.
 */
package com.zomato.cartkit.basecart

import androidx.fragment.app.Fragment
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.cartkit.genericcartV2.GenericCartPageResponse
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

class HandlePageStyleAction(private val fragment: BaseCartFragment) : () -> Unit {
    override fun invoke() {
        (fragment as? Fragment)?.takeIf { it.isAdded }?.let { baseFragment ->
            baseFragment.activity?.let {
                if (!it.isFinishing && !it.isDestroyed) {
                    fragment.onCrossButtonClicked()
                }
            }
        }

        // Tracking runs even when the lifecycle check above skipped the click. The tracked data is
        // null when the cart data is not a GenericCartPageResponse.
        if (atomicProvider != null) {
            ((UIKitDataTrackerProviderImpl as UiTrackingListener).trackViewWithDefaults(
                (fragment.getCartViewModel()?.getCartData() as? GenericCartPageResponse)?.crossButtonData))

        }
    }
}
