/*
 * Routes one overlay event by integer kind to a target held as Any. Kind 0 puts overlay data on
 * the cart fragment's nitro overlay and hides or shows its content. Kind 1 sets the location
 * fragment's empty-state message. Every other kind finishes the gift card landing activity and
 * ignores the value.
 */
package com.zomato.dining.zomatoPayV3.view

import android.view.View
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageActivity

class OverlayEventObserver (private val target: Any,
                            private val kind : Int) : Observer2<Any?> {

    override fun onChanged(o: Any?) {
        when(kind)
        {
            0 -> {

                val data = o as NitroOverlayData

                val baseNitroOverlay = (target as ZomatoPayV3CartFragment).binding.nitroOverlay
                if (baseNitroOverlay is BaseNitroOverlay) {
                    baseNitroOverlay.setItem(data)
                }

                // Overlay type 1 also clears the adapter and hides the content layout, and any
                // other type shows the content again.
                if (data.overlayType == 1) {
                    target.universalAdapter.clearItems()
                    target.binding.contentLayout.visibility = View.GONE
                } else {
                    target.binding.contentLayout.visibility = View.VISIBLE
                }
            }

            1 -> {
                target as ConfirmLocationFragment
                // A null message becomes an empty string, so earlier text is cleared.
                target.noContentView?.setMessage((o as String?).orEmpty())
            }

            else -> {
                target  as GiftCardLandingPageActivity
                target.finish()
            }
        }
    }

}
