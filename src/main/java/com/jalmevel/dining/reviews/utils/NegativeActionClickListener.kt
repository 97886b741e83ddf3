/*
 * Routes a negative-button click to one of three receivers chosen by type, casting target and
 * payload to what that branch expects. A mismatched type, target and payload throws
 * ClassCastException when the view is clicked.
 */
package com.jalmevel.dining.reviews.utils

import android.view.View
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RestaurantRatingViewHolder
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.ActionSnippetViewHolder
import java.io.Serializable

class NegativeActionClickListener(
    val target: Any?,
    val payload: Serializable?,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            // Type 0 forwards the alert's negative clickAction, which may be null, to the popup's
            // AlertActionListener.
            0 -> {
                val negativeAction = (payload as AlertData).negativeAction
                (target as ReviewPopupViews).communicator.onNegativeClick(negativeAction?.clickAction)
            }
            // Type 1 expects a String payload; any type other than 0 or 1 goes to the action
            // snippet's button handler.
            1 -> {
                (target as RestaurantRatingViewHolder).interaction.onPostClicked(payload as String)
            }
            else -> {
                (target as ActionSnippetViewHolder).listener?.handleButtonClickInteraction(payload as ActionItemData)
            }
        }
    }
}
