/*
 * Routes a view click to one of four handlers picked by variant, casting target and payload to the
 * types that branch expects. The casts are hard, so a wrong pairing throws ClassCastException on
 * click. Variant 0 runs a story fragment's top-container click action and logs tap and view
 * tracking. Variants 1 and 2 forward a button click to a snippet interaction or a ticket listener,
 * and any other value tracks and forwards a checkbox snippet's bottom button click.
 */
package com.zomato.android.zcommons.zStories

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.zStories.data.ZStoriesTopContainer
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4
import com.zomato.ui.lib.organisms.snippets.ticket.type11.ZTicketSnippetType11
import com.zomato.ui.lib.organisms.snippets.ticket.type11.ZTicketSnippetType11Listener
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet
import com.zomato.ui.atomiclib.init.atomicProvider

class BottomContainerClickListener(
        val variant: Int,
        val target: Any?,
        val payload: Any?,
    ) : View.OnClickListener {

    override fun onClick(v: View) {
        var trackingDataProvider: UIKitDataTrackerProviderImpl? = UIKitDataTrackerProviderImpl
        when (variant) {
            0 -> {
                val fragment = target as ZStoryFragmentType4
                val topContainer = payload as ZStoriesTopContainer
                // The click action runs only while the fragment is added and its activity is
                // neither finishing nor destroyed; otherwise it is dropped, but the tracking below
                // still runs because it sits outside this let.
                fragment.takeIf { it.isAdded }?.let { safeFragment ->
                    val activity = safeFragment.activity ?: return@let
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        com.google.android.gms.internal.measurement.v.a?.handleActionClick(activity, topContainer.clickAction)
                    }
                }
                // Each tracking call is guarded by atomicProvider on its own. The first logs a
                // "tap" event built from the story's tracking list, and the second a view event
                // for the story's bottom container.
                if (atomicProvider != null) {
                    val tDataList = fragment.storyData?.trackingDataList
                    trackingDataProvider?.trackByType(
                        BaseTrackingData.getBaseTrackingDataObject(tDataList),
                        "tap",
                        null,
                    )
                }
                if (atomicProvider != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        trackingDataProvider,
                        fragment.storyData?.bottomContainer,
                        null,
                        14,
                    )
                }
            }
            1 -> {
                val interaction = target as MultilineTextSnippetType4
                val button = payload as ButtonData
                interaction.interaction?.handleMultilineTextSnippetType4ClickAction(button.clickAction)
            }
            2 -> {
                // Only the payload cast is non-null; a null target skips the listener call without
                // error.
                val snippetData = payload as ZTicketSnippetType11
                (target as ZTicketSnippetType11Listener?)?.onTicketSnippetType11BottomButtonClicked(
                    snippetData.data,
                )
            }
            else -> {
                val snippet = target as ZCheckBoxType3Snippet
                val data = payload as ButtonData
                // Unlike variant 0, tracking here is gated on v.a rather than atomicProvider. It
                // runs before the interaction callback, which is called either way.
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    val currentData = snippet.currentData
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        trackingDataProvider,
                        BaseTrackingData.getBaseTrackingDataObject(currentData?.trackingDataList),
                        null,
                        14,
                    )
                }
                snippet.interaction?.onZCheckBoxType3BottomButtonClicked(
                    data.clickAction,
                )
            }
        }
    }

}
