/*
 * Routes clicks from several unrelated widgets through one View.OnClickListener, choosing a branch
 * by the integer kind. Each branch casts owner and payload to the exact types it expects, so a
 * dispatcher built with a mismatched pair throws ClassCastException when clicked rather than when
 * created. Kinds 0 to 4 pick their own branches, and any other value falls through to the
 * restaurant card branch. The dispatcher keeps no state between clicks: everything it uses comes
 * from the constructor values and the clicked view.
 */
package com.application.zomato.eduikit.toast

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.chatsdk.chatuikit.data.RatingTagsData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.utils.PressScaleHelper
import com.zomato.chatsdk.views.FeedbackQuestionView
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantEventItemRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResEventItemVH
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ImagePreviewActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.accordion.type15.AccordionSnippetType15VH
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistoryType2ItemView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4

/**
 * The kind value fixes which owner and payload types are valid, so all three must be chosen
 * together when the listener is attached.
 */
class ClickDispatcher(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {

            // Top button of the remind-me snack bar
            0 -> {
                // This cast runs before the null check on v.a, so a wrong payload throws even when
                // no handler is present.
                val activity = payload as FragmentActivity
                val realActionHandler = v.a
                if (realActionHandler != null) {
                    val snackBarData = owner as SnackBarHelper.RemindMeSnackBarData
                    // A snack bar without a top button passes a null click action on to the
                    // handler.
                    realActionHandler.handleActionClick(activity, snackBarData.topButton?.clickAction)
                }
            }

            // Rating tag of a feedback question
            1 -> {
                val questionView = owner as FeedbackQuestionView
                val tagData = payload as RatingTagsData
                // The shared PressScaleHelper is created lazily on the first tag click, and every
                // later click reuses that same instance.
                if (PressScaleHelper.instance == null) {
                    PressScaleHelper.instance = PressScaleHelper(null)
                }
                PressScaleHelper.instance!!.animateScale(view, 0.85f, 0.1f, 0.05f)
                // The view must not be null here because of the !! dereference.
                ChatUiHelper.performClickFeedback(view!!)
                val questionId = questionView.questionId
                val tagId = tagData.id
                // A question without an id still animates and gives click feedback, but no tag
                // selection is reported.
                if (questionId != null) {
                    questionView.interaction.onTagSelected(questionId, tagId)
                }
            }

            // Restaurant event item: opens its deeplink
            2 -> {
                val rendererData = owner as RestaurantEventItemRendererData
                val holder = payload as ResEventItemVH
                val clickAction = rendererData.restaurantEventItemData?.clickAction
                // The safe cast turns any action whose data is not DeeplinkActionData into a null
                // url, so the click is silently ignored.
                val deeplinkData = clickAction?.actionData as? DeeplinkActionData
                val url = deeplinkData?.url
                if (url != null) {
                    holder.listener?.onEventClicked(url)
                }
            }

            // Right button of the accordion snippet
            3 -> {
                val holder = owner as AccordionSnippetType15VH
                // The nullable cast lets a null payload forward a null click action, but a
                // non-null payload of any other type still throws.
                holder.interaction?.handleAccordionSnippetType15RightButtonTap(
                    holder.currentData,
                    (payload as ButtonData?)?.clickAction)
            }

            // Order history image: shows it in a floating preview
            4 -> {
                val itemView = owner as OrderHistoryType2ItemView
                val image = payload as ImageData
                // The image is wrapped in a generic ActionItemData with the type string, so the
                // view's ordinary action handler opens the preview.
                itemView.interaction?.handleClickAction(
                    ActionItemData("show_image_floating_view", ImagePreviewActionData(image)))
            }

            // Restaurant card bottom container: tracking + action click
            else -> {
                // This branch also catches every unknown kind, which then fails on this cast
                // unless the owner really is a restaurant card.
                val card = owner as ZV2RestaurantCardType4
                val action = payload as ActionItemData
                // Tracking runs only when v.a is non-null, while the bottom container click below
                // is delivered either way.
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        UIKitDataTrackerProviderImpl,
                        card.currentData?.bottomContainer,
                        null,
                        14)
                }
                card.interaction?.onBottomContainerClicked(action)
            }
        }
    }
}
