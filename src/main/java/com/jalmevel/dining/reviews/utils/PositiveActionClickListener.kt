/*
 * Routes a positive-button click to one of five behaviours chosen by type, casting target and
 * payload for that branch. Unlike the negative and neutral listeners, type comes first in the
 * constructor, and payload is Any? so that it can carry a listener or a view. A mismatched type,
 * target and payload throws ClassCastException on click.
 */
package com.jalmevel.dining.reviews.utils

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.chatsdk.chatuikit.atoms.ChatDateRangePickerView
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RestaurantRatingViewHolder
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.snippets.ActionSnippetViewHolder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardDataType8
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8

class PositiveActionClickListener(
    val type: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            // Type 0 forwards the alert's positive clickAction to the popup's AlertActionListener.
            0 -> {
                val positiveAction = (payload as AlertData).positiveAction
                (target as ReviewPopupViews).communicator.onPositiveClick(positiveAction?.clickAction)
            }
            1 -> {
                // For type 1 the payload is the date-range listener itself; nothing fires when the
                // picker's viewData or its id is null.
                val listener = payload as ChatDateRangePickerView.DateRangeSelectionListener?
                val id = (target as ChatDateRangePickerView).viewData?.id
                if (id != null) {
                    listener?.onDateRangeSelected(id)
                }
            }
            2 -> {
                (target as RestaurantRatingViewHolder).interaction.onRatingInfoClicked(payload as ActionItemData)
            }
            3 -> {
                (target as ActionSnippetViewHolder).listener?.handleButtonClickInteraction(payload as ActionItemData)
            }
            else -> {
                // In this branch target carries the card data and payload carries the card view,
                // the reverse of the roles in the other branches.
                val cardData = target as V2RestaurantCardDataType8
                val interactionObject = payload as ZV2RestaurantCardType8
                // FLAG_IGNORE_GLOBAL_SETTING plays the haptic tick even when haptic feedback is
                // turned off in system settings.
                view?.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
                // Tracking runs only once atomicProvider is set, and the story click below fires
                // either way.
                val trackingProvider = if (AtomicInitKt.atomicProvider != null) UIKitDataTrackerProviderImpl.instance else null
                if (trackingProvider != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        trackingProvider,
                        cardData.bottomRightImage,
                        null,
                        14
                    )
                }
                // The bottom-right image's clickAction, which may be null, is passed to the card's
                // interaction to open the story.
                interactionObject.interaction?.onV2ResCardType8StoryOpenClicked(cardData.bottomRightImage?.clickAction)
            }
        }
    }
}
