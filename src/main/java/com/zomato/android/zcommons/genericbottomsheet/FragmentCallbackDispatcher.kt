/*
 * Routes each observed value to one of three fragment types chosen by kind: 0 shows an overlay on
 * a generic bottom sheet, 1 makes a location fragment update its items, and any other kind applies
 * overlay data to a gift cart fragment. Each branch casts the fragment without a check, so the
 * fragment's actual type must match kind or a ClassCastException is thrown.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment

// Observer that forwards overlay and update events to the hosting fragment
// selected by kind.
class FragmentCallbackDispatcher(
    val fragment: Fragment,
    val kind: Int
) : Observer2<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        // Kind 1 ignores the observed value, while kind 0 and the fallback both read it as
        // NitroOverlayData.
        when (kind) {
            0 -> (fragment as BaseGenericBottomSheet).apply {
                showOverlay(t as NitroOverlayData, false)
            }
            1 -> (fragment as ConfirmLocationFragment).apply {
                updateItems()
            }
            else -> (fragment as GiftCartFragment).apply {
                with(t as NitroOverlayData) {
                    (overlay as BaseNitroOverlay<NitroOverlayData>).setItem(t)
                    // An overlay type of 0 leaves the cart button and list alone; any other type
                    // hides the button, and type 1 also refreshes the adapter.
                    if (overlayType != 0) {
                        cartButtonContainer?.visibility = View.GONE
                    }
                    if (overlayType == 1) {
                        adapter.refresh()
                    }
                }
            }
        }
    }
}
