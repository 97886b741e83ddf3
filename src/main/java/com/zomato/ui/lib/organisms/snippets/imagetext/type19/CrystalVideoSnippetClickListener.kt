/*
 * Bridges a video snippet inside a carousel to the holder's interaction, forwarding button and
 * card taps, mute toggles, playback position reports and tracking events one to one. Unlike the
 * gallery item listeners beside it, this class holds no gallery item. A card tap therefore
 * forwards its own action as a button click.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1

class CrystalVideoSnippetClickListener(val snippetData: CrystalVideoSnippetDataType1, val owner: CarouselGalleryHolder):
    CrystalVideoSnippetType1.VideoSnippetInteraction {
    override fun onClickActionTriggered(actionItemData: ActionItemData?) {
        owner.interaction?.onCarouselItemButtonClicked(actionItemData)
    }

    override fun onCrystalVideoSnippetType1Clicked(actionItemData: ActionItemData?) {
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                dataTracker = UIKitDataTrackerProviderImpl,
                uiTrackingData = snippetData
            )
        }
        // The tap's action is forwarded after the optional tracking, and a null action still
        // reaches onCarouselItemButtonClicked.
        owner.interaction?.onCarouselItemButtonClicked(actionItemData)
    }

    override fun onMuteButtonClicked(isMuted: Boolean) {
        owner.interaction?.onVideoSoundToggled(isMuted)
    }

    override fun onVideoCarouselPositionUpdate(
        videoFilePath: String?,
        playWhenReady: Boolean,
        currentPosition: Long
    ) {
        owner.interaction?.onVideoCarouselPositionChange(
            videoFilePath,
            playWhenReady,
            currentPosition
        )
    }

    override fun trackCrystalVideoSnippetType1(eventName: String, ids: List<String>?) {
        owner.interaction?.pushTrackingEvent(eventName, ids)
    }

    override fun onVideoEnded(url: String): Boolean {
        owner.interaction?.onVideoPlaybackEnded(url)
        // After the end is reported, the parent interaction decides whether the carousel scrolls
        // on. With no parent, or a null answer, the result is false.
        return owner.parentInteraction?.onCarouselScrollRequested() ?: false
    }
}
