/*
 * Routes clicks from several unrelated views through one View.OnClickListener, picking the handler
 * by the integer type and casting owner and payload to the types that handler expects. Each type
 * code must be created with a matching owner and payload, because a mismatched cast throws at
 * click time. Any code other than 0 to 4 falls through to the tooltip handler.
 */
package com.zomato.chatsdk.views

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.utils.PressScaleHelper
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResTabsHeaderData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewAboutData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResTabHeaderViewHolder
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.TooltipType1ItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetType37View
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineType1Interaction
import com.zomato.ui.lib.utils.TooltipType1Helper

class ViewClickDispatcher(val type: Int, val owner: Any?, val payload: Any?) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(type) {
            // Repeats FeedbackRateView's own tap handling on the owner's ratings, listener and
            // children, so the two must be kept in step. A disabled owner ignores the tap, and
            // view must be non-null here.
            0 -> {
                val owner = owner as FeedbackRateView
                val data = payload as FeedbackRatingViewData
                if(owner.ratingEnabled) {
                    if (PressScaleHelper.instance == null) {
                        PressScaleHelper.instance = PressScaleHelper(null)
                    }
                    PressScaleHelper.instance!!.animateScale(view, 0.7f, 0.2f, 0.1f)
                    ChatUiHelper.triggerHoverVibration(view!!)
                    if (!data.selected) {
                        owner.ratings?.forEach { it.selected = false }
                        data.selected = !data.selected
                    }
                    owner.ratingListener?.onRatingSelected(data)
                    owner.ratings?.forEachIndexed { i, feedbackItem ->
                        (owner.getChildAt(i) as? ImageView)?.let { imageView ->
                            ViewUtils2.setImageData(
                                imageView,
                                if (feedbackItem.selected) feedbackItem.selectedData else feedbackItem.unSelectedData
                            )
                        }
                    }
                }
            }
            1 -> {
                val owner = owner as ResTabHeaderViewHolder
                val data = payload as ResTabsHeaderData
                // Only the right button's click action is forwarded, and a missing button passes
                // null.
                owner.interaction.handleClickAction(data.rightButton?.clickAction)
            }
            2 -> {
                val owner = owner as ReviewDisplayFragment
                // postValue delivers the action to LiveData observers on the main thread; when
                // viewModel is null, the click is dropped.
                owner.viewModel?.pillClickLiveData?.postValue((payload as ReviewAboutData).clickAction)
            }
            3 -> {
                // Here owner is the snippet data and payload the snippet view, the reverse of the
                // other branches. Tracking runs only when the button does not disable click
                // tracking and v.a is non-null, and the interaction fires either way.
                val owner = owner as V2ImageTextSnippetDataType37
                val data = payload as V2ImageTextSnippetType37View
                owner.rightButton?.let { button ->
                    if (!button.disableClickTracking() && v.a != null) {
                        UIKitDataTrackerProviderImpl.trackViewWithDefaults(button)
                    }
                    data.interaction?.onV2ImageTextSnippetType37RightButtonClicked(
                        data.currentData,
                        button.clickAction
                    )
                }
            }
            4 -> {
                // A null owner is allowed and skips the call, but payload must be a non-null
                // ButtonData.
                val owner = owner as TimelineType1Interaction?
                val data = payload as ButtonData
                owner?.onTimelineContainerButtonClicked(data)
            }
            else -> {
                // The fallback for every other type, including negative codes. view must be
                // non-null for the haptic feedback, and a null payload passes null item data to
                // the listener.
                val owner = owner as TooltipType1Helper
                val data = payload as TooltipType1ItemData?
                view!!.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                owner.listener?.onTooltipItemClicked(data?.actionItemData, data)
            }
        }
    }

}
