/*
 * A single View.OnClickListener that sends a click to one of three hosts, chosen by type. Type 0
 * passes ImageData to a DiningMapsFragment. Type 1 forwards an AlertData negative action to a
 * WriteReviewAlertViewHolder's communicator. Any other value resolves a ButtonData action on a
 * GiftCardBalanceActivity. target and trackingData are cast without checks, so they must match the
 * type or onClick throws ClassCastException.
 */
package com.zomato.dining.maps.view

import android.view.View
import com.zomato.library.mediakit.reviews.writereview.WriteReviewAlertViewHolder
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity
import com.zomato.walletkit.wallet.utils.resolveAction

// Shared click listener; type selects which target and data are handled.
class ActionClickListener(
    val target: Any,
    val trackingData: BaseTrackingData,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = target as DiningMapsFragment
                val actionData = trackingData as ImageData
                fragment.handleImageClick(actionData)
            }
            1 -> {
                val holder = target as WriteReviewAlertViewHolder
                val alertData = trackingData as AlertData
                // If there is no negative action, the communicator still gets called, with a null
                // click action.
                holder.communicator.onNegativeClick(alertData.negativeAction?.clickAction)
            }
            else -> {
                val activity = target as GiftCardBalanceActivity
                val buttonData = trackingData as ButtonData
                // Needs the launching intent to carry the string extra "x-service-type"; without
                // it the !! throws on click.
                activity.
                    resolveAction(
                        buttonData.clickAction,
                        null,
                        activity.intent.extras?.getString("x-service-type")!!
                    )
            }
        }
    }
}
