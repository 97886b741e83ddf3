/*
 * A long press on a type 4 story pauses the progress animation and video, hides the story overlay
 * views, records a tap6 event carrying the current story index when v.a is non-null, and then asks
 * the story listener to unmute.
 */
package com.zomato.android.zcommons.zStories

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

class StoryLongPressListener(
    val fragment : ZStoryFragmentType4
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        fragment.apply {
            // The fields are set on the fragment itself through apply, so the unqualified names
            // here all resolve to the fragment.
            isPlaying = true
            storyListener?.setAutoPlay(true)
            progressAnimator?.pause()
            videoLifecycleObserver?.pausePlayback()
            // The type 4 binding's names: the story progress bar, the volume icon (the mute
            // indicator), the bottom card (its data is a ZStoriesTopContainer) and the share icon.
            binding!!.apply {
                vibesProgressBar.visibility = View.GONE
                volumeIcon.visibility = View.GONE
                bottomGradientContainer.visibility = View.GONE
                bottomRightShare.visibility = View.GONE
            }
            if(com.google.android.gms.internal.measurement.v.a != null) {
                // The index falls back to 0 without a story listener, so var3 is 0 both for the
                // first story and for a missing listener.
                UIKitDataTrackerProviderImpl.trackByType(
                    BaseTrackingData.getBaseTrackingDataObject(storyData?.trackingDataList),
                    "tap6",
                    mapOf("var3" to (storyListener?.getCurrentIndex() ?: 0))
                )
            }
            storyListener?.setMuted(false)
        }
        // Returning true consumes the long press, so no click follows on release.
        return true
    }
}
