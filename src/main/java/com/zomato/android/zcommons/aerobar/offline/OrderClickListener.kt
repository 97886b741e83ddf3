/*
 * Dispatches clicks for two unrelated views by an integer kind, and the types of the untyped
 * target and payload depend on that kind. Kind 0 expects an OfflineOrderData and its
 * OfflineOrderViewHolder. It opens the order deep link when data is non-null and otherwise the
 * chat support deep link for that order id, then logs the matching click event. Any other kind
 * expects a CartItemSnippetType1 and an ImageData and forwards the image's click action. Wrong
 * types for a kind throw ClassCastException at click time, not at construction.
 */
package com.zomato.android.zcommons.aerobar.offline

import android.view.View
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.cart.cartItem.CartItemSnippetType1

/**
 * Shared click listener: kind 0 handles an offline order row, any other kind
 * forwards a cart item image click to the snippet's interaction.
 */
class OrderClickListener(kind: Int, target: Any?, payload: Any?) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (kind) {
            0 -> {
                val data = target as OfflineOrderData
                val holder = payload as OfflineOrderViewHolder

                if (data.data != null) {
                    CommunicatorHolder.communicator.openDeepLink(
                        holder.itemView.context.applicationContext,
                        "example://t/" + data.orderId
                    )
                    AeroBarTrackingHelper.trackEvent(
                        "order_clicked_from_error_page",
                        data.orderId, "", ""
                    )
                } else {
                    CommunicatorHolder.communicator.openDeepLink(
                        holder.itemView.context.applicationContext,
                        "example://chat?service_type=delivery&tab_id=" + data.orderId
                    )
                    AeroBarTrackingHelper.trackEvent(
                        "support_clicked_from_error_page",
                        data.orderId, "", ""
                    )
                }
            }
            else -> {
                val snippet = target as CartItemSnippetType1
                val imageData = payload as ImageData
                // If the snippet has no interaction, the click does nothing; the clickAction is
                // passed on as it is, even when null.
                snippet.interaction?.onCartItemSnippetType1HorizontalImageClicked(imageData.clickAction)
            }
        }
    }

    val kind: Int;
    val target: Any?;
    val payload: Any?;

    /**
     * Copies the constructor arguments into the properties that onClick reads, so the listener
     * keeps the bound data and holder reachable for as long as it stays attached.
     */
    init {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

}
