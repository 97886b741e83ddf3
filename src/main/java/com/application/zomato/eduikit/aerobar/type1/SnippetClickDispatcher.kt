/*
 * Routes clicks for many snippet views through one View.OnClickListener type: the constructor's
 * clickType picks a branch in onClick. That branch casts target to its own view or view-holder
 * type and forwards the click to that target's interaction or listener callback, passing data read
 * from the same target. The cast is unchecked, so clickType and target must be built as a matched
 * pair; a mismatched or null target throws at click time. Types 3 and 6 do nothing, and every
 * value outside 0 to 9, negatives included, falls into the payment snippet branch.
 */
package com.application.zomato.eduikit.aerobar.type1

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetType1
import com.application.zomato.eduikit.youtubesnippet.type2.YouTubeSnippetType2
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType9ViewHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetType39View
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetType39View.LoadingStateCallback
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.ZV3ImageTextSnippetType43
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetType2View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View

/**
 * Shared click listener; [clickType] selects which kind of [target] is handled.
 */
class SnippetClickDispatcher(
    val target: Any?,
    val clickType: Int,
) : View.OnClickListener {
    /**
     * The clicked view argument is never read here; every branch takes what it needs from target
     * alone.
     */
    override fun onClick(view: View?) {
        when (clickType) {
            // Reports the container click action of the aerobar data; a null interaction drops the
            // click, and null data passes a null action.
            0 -> {
                (target as DTAerobarType1).let { dtAerobarType1 ->
                    dtAerobarType1.interaction?.onContainerClick(dtAerobarType1.data?.containerClick)
                }
            }
            1 -> {
                (target as EdNavigationHeaderSnippetType1).let { data ->
                    data.interaction?.onRightTagAction(data.snippetData?.rightButton?.clickAction)
                }
            }
            2 -> {
                (target as YouTubeSnippetType2).let { ytSnippetType2 ->
                    // The player stub is inflated only on the first click
                    if (ytSnippetType2.binding?.exoplayerStubId?.parent != null) {
                        // ViewStub.inflate removes the stub from its parent, so the parent check
                        // lets this block run once per snippet; that also keeps the player and
                        // fullscreen listeners from being registered twice on later clicks.
                        ytSnippetType2.binding?.exoplayerStubId?.inflate()
                        // The player view is looked up only after inflation, because it is not in
                        // the hierarchy before that.
                        ytSnippetType2.playerView = ytSnippetType2.findViewById(R.id.ytPlayerView)
                        ytSnippetType2.playerView?.let {
                            it.addYouTubePlayerListener(ytSnippetType2.youTubePlayerListener)
                        }
                        ytSnippetType2.playerView?.let {
                            it.addFullScreenListener(ytSnippetType2.fullscreenListener)
                        }
                    }
                    // Cues the video to start at 0 seconds, with an empty ID when none is set; if
                    // youTubePlayer is null nothing is cued, but the player view is still shown
                    // and the play button and thumbnail still hidden.
                    ytSnippetType2.youTubePlayer?.cueVideo(
                        ytSnippetType2.data?.youTubeData?.videoID ?: "",
                        0f
                    )
                    ytSnippetType2.playerView?.visibility = View.VISIBLE
                    ytSnippetType2.unmute()
                    ytSnippetType2.binding?.playButton?.visibility = View.GONE
                    ytSnippetType2.binding?.videoThumbnail?.visibility = View.GONE
                }
            }
            3 -> {
                // Merged branch of a chat bubble snippet view that exists nowhere in the tree, and
                // nothing builds this kind: left neutral.
                Unit
            }
            // Nothing happens when the view model or its data is null; the action data is read
            // from vm again rather than from the captured data.
            4 -> {
                (target as FeedSnippetType9ViewHolder).let { viewHolder ->
                    viewHolder.vm?.data?.let { data ->
                        viewHolder.listener?.onFeedSnippetType9LayoutClicked(data,
                            data.feedPostTrackingDataList,
                            viewHolder.vm?.data?.actionData)
                    }
                }
            }
            5 -> {
                (target as ImageTextSnippetType39View).let { view ->
                    if (v.a != null) {
                        // Tracking runs only when v.a is non-null and always before the callback,
                        // which receives a LoadingStateCallback built around this view.
                        UIKitDataTrackerProviderImpl.trackClick(view.data?.rightToggleButton)
                    }
                    view.interaction?.onType39RightButtonClicked(view.data, LoadingStateCallback(view))
                }
            }
            6 -> {
                // Merged branch of a v2 image-text type-69 view that exists nowhere in the tree, and
                // nothing builds this kind: left neutral.
                Unit
            }
            7 -> {
                (target as ZV3ImageTextSnippetType43).let { snippet ->
                    snippet.interaction?.onTopRightImageClicked(snippet.data?.topRightImage)
                }
            }
            8 -> {
                (target as ZV2RestaurantCardType10).let { v2ResCardType10 ->
                    val interaction: RestaurantInteraction? = v2ResCardType10.interaction as? ZV2RestaurantCardType10.V2ResCardType10ActionListener
                    // The safe cast gives null when interaction is any other
                    // RestaurantInteraction, so the click is dropped silently; otherwise both the
                    // primary and the secondary click actions are handed over.
                    if (interaction != null) {
                        interaction.onRestaurantClick(v2ResCardType10.snippetData,
                            v2ResCardType10.snippetData?.clickAction,
                            v2ResCardType10.snippetData?.secondaryClickAction)
                    }
                }
            }
            // Both the callback and the tracker take element 0 of the entry at index 1 of items;
            // the callback gets only its actionItemData, while tracking receives the whole
            // element.
            9 -> {
                (target as TabularSnippetType2View).let { tabularSnippet ->
                    tabularSnippet.interaction?.onSingleImageClicked(
                        tabularSnippet.data?.items?.let { AndroidUtils.getItemSafely(1, it) }
                            ?.let { AndroidUtils.getItemSafely(0, it) }?.actionItemData
                    )
                    if (v.a != null) {
                        UIKitDataTrackerProviderImpl.trackClick(
                            tabularSnippet.data?.items?.let { AndroidUtils.getItemSafely(1, it) }
                                ?.let { AndroidUtils.getItemSafely(0, it) }
                        )
                    }
                }
            }
            else -> {
                (target as PaymentSnippetType1View).let { paymentSnippetType1View ->
                    val snippetData = paymentSnippetType1View.snippetData
                    // When radio button data is present the click only checks the radio button and
                    // no callback is made; only snippets without radio data report a container
                    // click.
                    if (snippetData?.radioButtonData != null) {
                        paymentSnippetType1View.radioButton.isChecked = true
                    } else {
                        paymentSnippetType1View.interaction?.onPaymentSnippetType1ContainerClicked(paymentSnippetType1View.snippetData)
                    }
                }
            }
        }
    }
}
