/*
 * Routes one click to the handler of whichever snippet view or view holder target is, with kind
 * choosing the branch. Each branch casts target without a check, so the caller must pair each kind
 * with its matching type or the cast throws ClassCastException. Most branches read the target's
 * current data at click time and skip the call when the target's listener or interaction is null.
 */
package com.application.zomato.eduikit.aerobar.type1

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.reviewsFeed.feed.snippets.viewholder.HorizontalTagsSnippetViewHolder
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetType2View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View

// Shared click listener; kind selects which view target is and how its click is handled
class AerobarType1ItemClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 sends the aerobar's right icon click action along with the whole data;
                // when data is null the action is null too, and the call still goes out.
                val interaction = (target as DTAerobarType1).interaction
                if (interaction != null) {
                    val data = target.data
                    interaction.onActionWithData(
                        data?.rightIcon?.clickAction,
                        target.data
                    )
                }
            }
            1 -> {
                (target as BaseMessageInputSnippet).setReplyContainer(null)
            }
            2 -> {
                val target = target as HorizontalTagsSnippetViewHolder
                // Nothing is reported while the holder has no data, and the safe call on listener
                // also drops the click when no listener is set.
                target.data?.let { data ->
                    target.listener?.onHorizontalTagsSnippetLayoutClicked(
                        data,
                        data.feedPostTrackingDataList
                    )
                }
            }
            3 -> {
                val target = target as ImageTextSnippetType40
                // Kind 3 passes the type-40 view's current data rather than a click action.
                val dataInterface = target.interaction
                if (dataInterface != null) {
                    dataInterface.onType40ItemClicked(target.currentData)
                }
            }
            4 -> {
                val interaction = (target as ZV2RestaurantCardType10).interaction
                // The is check both skips other interaction types and smart-casts, so only a
                // V2ResCardType10ActionListener hears the bottom button click. It gets a null
                // action when the card or its button has none.
                if (interaction is ZV2RestaurantCardType10.V2ResCardType10ActionListener) {
                    val snippetData = target.snippetData
                    interaction.onZV2RestaurantCardType10BottomButtonClicked(
                        snippetData?.bottomButton?.clickAction
                    )
                }
            }
            5 -> {
                val target = target as TabularSnippetType2View
                val listener = target.listener
                if (listener != null) {
                    // The null-safe chain yields null for any missing level, and
                    // onMultiImageClicked still runs with that null.
                    val actionItemData = target.data?.items
                        ?.let { ListUtils.getSafely(1, it) }
                        ?.let { ListUtils.getSafely(2, it) }
                        ?.actionItemData
                    listener.onMultiImageClicked(actionItemData)
                }
                // Tracking does not depend on the listener: it runs whenever v.a is non-null, even
                // when no listener is set.
                if (v.a != null) {
                    val trackingData = target.data?.items
                        ?.let { ListUtils.getSafely(1, it) }
                        ?.let { ListUtils.getSafely(2, it) }
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(trackingData)
                }
            }
            6 -> {
                // Merged branch of a video showcase holder that exists nowhere in the tree, and
                // nothing builds this kind: left neutral.
                Unit
            }
            else -> {
                // Every kind outside 0 to 6 lands here.
                val target = target as PaymentSnippetType1View
                val subtitleButtonData = target.snippetData?.subtitleButtonData
                // Example: a subtitle button that has a click action goes to the subtitle handler.
                // A null button, or a button with no action, is reported as a click on the whole
                // container, with snippetData passed along.
                if (subtitleButtonData == null || subtitleButtonData.clickAction == null) {
                    val interaction = target.interaction
                    if (interaction != null) {
                        interaction.onPaymentSnippetType1ContainerClicked(target.snippetData)
                    }
                } else {
                    val interaction = target.interaction
                    if (interaction != null) {
                        interaction.onPaymentSnippetType1SubtitleButtonClicked(
                            target.snippetData?.subtitleButtonData
                        )
                    }
                }
            }
        }
    }
}
