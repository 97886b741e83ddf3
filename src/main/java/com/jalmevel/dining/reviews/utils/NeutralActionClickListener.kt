/*
 * Routes a neutral-button click by type: popup alerts and rating info clicks are forwarded, while
 * any other type only casts the target. That cast still throws ClassCastException if the target is
 * not a KeyboardFooterView.
 */
package com.jalmevel.dining.reviews.utils

import android.view.View
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RestaurantRatingViewHolder
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.KeyboardFooterView
import java.io.Serializable

class NeutralActionClickListener(
    val target: Any?,
    val payload: Serializable?,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            // Type 0 forwards the alert's neutral clickAction, which may be null, to the popup's
            // AlertActionListener.
            0 -> {
                val neutralAction = (payload as AlertData).neutralAction
                (target as ReviewPopupViews).communicator.onNeutralClick(neutralAction?.clickAction)
            }
            // Type 1 expects an ActionItemData payload, the same as type 2 in the positive
            // listener.
            1 -> {
                (target as RestaurantRatingViewHolder).interaction.onRatingInfoClicked(payload as ActionItemData)
            }
            else -> {
                // Keyboard footer clicks need no handling
                target as KeyboardFooterView
            }
        }
    }
}
