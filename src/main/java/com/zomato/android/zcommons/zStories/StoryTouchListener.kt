/*
 * Handles raw touches for two views chosen by variant, and returns true for every event so the
 * touch is always consumed. Variant 0 drives a type 4 story fragment: ACTION_DOWN stores start
 * coordinates on the fragment, ACTION_MOVE closes the activity on a downward swipe from the first
 * page, and ACTION_UP either restores the UI and playback when fragment.isPlaying is set or, on a
 * short tap, toggles video autoplay. Any other variant emulates press, click and haptics for a
 * ZTagLayout5 tag and ignores selected tags.
 */
package com.zomato.android.zcommons.zStories

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ZTagLayout5
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import kotlin.math.abs

class StoryTouchListener(val target: Any?, val variant: Int) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val trackingDataProvider = UIKitDataTrackerProviderImpl
        when (variant) {
            0 -> {
                val fragment = target as ZStoryFragmentType4
                // Returning true from onTouch stops the view's own onTouchEvent, so the event is
                // passed to it by hand first to keep its default handling.
                v.onTouchEvent(event)
                // event.action is compared unmasked, so secondary-pointer events carry index bits
                // and match none of these branches.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Two coordinates are kept: rawY, in screen space, feeds the swipe-dismiss
                        // check on ACTION_MOVE, and view-local y feeds the tap distance on
                        // ACTION_UP.
                        fragment.swipeScale = event.rawY
                        fragment.swipeProgress = event.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val diff = fragment.swipeScale - event.rawY
                        // Only a downward swipe of more than 20px dismisses the page
                        if (!(fragment.swipeScale > event.rawY) && diff < -20) {
                            val pos = fragment.storyListener?.position
                            // Only the first page (position 0) dismisses; a null position or any
                            // later page ignores the swipe, so var3 below is always 0.
                            if (pos != null && pos == 0) {
                                if (com.google.android.gms.internal.measurement.v.a != null) {
                                    trackingDataProvider?.trackByType(
                                        BaseTrackingData.getBaseTrackingDataObject(fragment.storyData?.trackingDataList),
                                        "page_dismiss",
                                        mapOf("var3" to pos),
                                    )
                                }
                                if (fragment.isAdded) {
                                    val activity = fragment.activity
                                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                                        activity.finish()
                                        // Called right after finish so the closing uses fade_in
                                        // for the screen coming back and slide_out_bottom for the
                                        // one leaving.
                                        activity.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
                                    }
                                }
                            }
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        val currentPosition = event.y
                        if (fragment.isPlaying) {
                            // Clearing the flag first means the next ACTION_UP takes the tap
                            // branch instead of repeating this restore.
                            fragment.isPlaying = false
                            // Restores what StoryLongPressListener hid, on the type 4 binding's
                            // names (bottom card, bookmark, share, story progress, more).
                            fragment.binding!!.apply {
                                bottomGradientContainer.visibility = View.VISIBLE
                                // The bookmark, share and more icons each become visible only when
                                // the matching rightIconsContainer entry is non-null, and are set
                                // to GONE otherwise.
                                if (fragment.storyData?.rightIconsContainer?.toggleButtonContainer?.toggleButton != null) {
                                    bookmarkContainer.visibility = View.VISIBLE
                                } else {
                                    bookmarkContainer.visibility = View.GONE
                                }
                                if (fragment.storyData?.rightIconsContainer?.shareIcon != null) {
                                    bottomRightShare.visibility = View.VISIBLE
                                } else {
                                    bottomRightShare.visibility = View.GONE
                                }
                                vibesProgressBar.visibility = if (fragment.storyData?.progressBarData != null) {
                                    View.VISIBLE
                                } else {
                                    View.VISIBLE
                                }
                                if (fragment.storyData?.rightIconsContainer?.moreIcon != null) {
                                    bottomRightMore.visibility = View.VISIBLE
                                } else {
                                    bottomRightMore.visibility = View.GONE
                                }
                                // The listener is set to muted with autoplay off. The progress
                                // animator then resumes only if it was paused, and playback starts
                                // through the video lifecycle observer last.
                                fragment.storyListener?.setMuted(true)
                                fragment.storyListener?.setAutoPlay(false)
                                fragment.progressAnimator?.let {
                                    if (it.isPaused) {
                                        it.resume()
                                    } else {
                                        null
                                    }
                                }
                                fragment.videoLifecycleObserver?.startPlayback()
                            }
                        } else {
                            // The value is positive when the finger moved up. For example, y 400
                            // at down and 420 at up gives -20, and abs 20 counts as a tap if
                            // size_32 resolves to at least 20px.
                            val swipeDistanceY = fragment.swipeProgress - currentPosition
                            // A short vertical movement counts as a tap
                            if (abs(swipeDistanceY) <= ResourceUtils.getDimension3(R.dimen.size_32)) {
                                // Only the first entry of vibesList is inspected, not the current
                                // page. If its page data is not ZStoryType4Data or its media is
                                // not NetworkVideoData, the tap does nothing.
                                val yVibesList = fragment.vibesList
                                val listMedia = yVibesList?.vibesList
                                var video = listMedia?.get(0)
                                val media = (video?.storyPageData as? ZStoryType4Data)?.media
                                val networkVideoData = media?.mediaData as? NetworkVideoData
                                var trackingData: List<TrackingData>? = null
                                if (networkVideoData != null) {
                                    val position = fragment.storyListener?.position ?: 0
                                    // The tap flips the shared autoplay preference: when enabled
                                    // it pauses with updateCenterIcon(false), and when disabled it
                                    // plays with updateCenterIcon(true). var4 logs the state
                                    // before the tap (true when pausing), and var3 the position,
                                    // which falls back to 0 without a listener.
                                    if (VideoPreferences.getAutoPlayEnabled()) {
                                        fragment.updateCenterIcon(false)
                                        VideoPreferences.setAutoPlayEnabled(false)
                                        fragment.videoLifecycleObserver?.playerHelper?.pause()
                                        if (com.google.android.gms.internal.measurement.v.a != null) {
                                            trackingData = fragment.storyData?.trackingDataList
                                            trackingDataProvider?.trackByType(
                                                BaseTrackingData.getBaseTrackingDataObject(trackingData),
                                                "tap5",
                                                mapOf("var3" to position, "var4" to true),
                                            )
                                        }
                                    } else {
                                        fragment.updateCenterIcon(true)
                                        VideoPreferences.setAutoPlayEnabled(true)
                                        fragment.videoLifecycleObserver?.playerHelper?.play()
                                        if (com.google.android.gms.internal.measurement.v.a != null) {
                                            trackingData = fragment.storyData?.trackingDataList
                                            trackingDataProvider?.trackByType(
                                                BaseTrackingData.getBaseTrackingDataObject(trackingData),
                                                "tap5",
                                                mapOf("var3" to position, "var4" to false),
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return true
            }
            else -> {
                val tagLayout5 = target as ZTagLayout5
                // A selected tag ignores touches but still consumes them through the return below.
                if (!v.isSelected) {
                    // Here actionMasked is used, so pointer index bits do not affect matching.
                    // Only DOWN and UP are handled, and other actions leave the pressed state as
                    // it is.
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                            v.isPressed = true
                        }
                        MotionEvent.ACTION_UP -> {
                            // The click fires only if the finger lifts inside the view: for a
                            // width of 200, an x of 210 skips it, but pressed is still cleared
                            // below.
                            if (event.x >= 0 && event.x <= v.width && event.y >= 0 && event.y <= v.height) {
                                v.performClick()
                                // VIRTUAL_KEY_RELEASE exists from API 27 (O_MR1), so older devices
                                // reuse VIRTUAL_KEY.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY_RELEASE)
                                } else {
                                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                                }
                            // actionData is kept only when the tag's click action is an
                            // UpdateSnippetActionData whose data is null. That object is then
                            // changed in place before onZTagLayout5Clicked runs, so anything
                            // reading it afterwards sees rvItemData set.
                            val actionData = (tagLayout5.currentData?.tagData?.clickAction?.actionData)?.let {
                                if (it is UpdateSnippetActionData) it else null
                            }?.let {
                                if (it.data == null) it else null
                            }
                            val data = actionData?.also {
                                it.rvItemData = tagLayout5.currentData // the tag data is itself the rv item
                            }
                            tagLayout5.interaction?.onZTagLayout5Clicked(tagLayout5.currentData)
                            if (atomicProvider != null) {
                                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                                    trackingDataProvider,
                                    tagLayout5.currentData?.tagData,
                                    null,
                                    14,
                                )
                            }
                            }
                            // Clears the pressed state on every ACTION_UP, whether the finger
                            // lifted inside the bounds or not.
                            v.isPressed = false
                        }
                    }
                }
                return true
            }
        }
    }

}
