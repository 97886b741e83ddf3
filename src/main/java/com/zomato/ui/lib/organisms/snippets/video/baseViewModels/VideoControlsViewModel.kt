package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.view.View
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoEventListener
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import java.lang.ref.WeakReference

/**
 * A VM implementation for VideoAllControlsType1
 */
open class VideoControlsViewModel(
    @JvmField val listenerRef: WeakReference<out VideoEventListener>?,
) : VideoAllControlsType1VM(listenerRef) {
    @JvmField
    var seekbarEnabled: Boolean = false

    @JvmField
    var seekbarListener: ZExoSeekbar.SeekbarData? = null

    @JvmField
    var durationText: String = "00:00"

    override fun getControlsVisibility(): Int {
        // Controls show only when they are allowed and the config has expandable equal to 1; a
        // missing config hides them.
        return if (!shouldShowControls() || getActiveConfig()?.expandable != 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    final override fun getListenerRef(): WeakReference<out VideoEventListener>? {
        return listenerRef
    }

    override fun getPendingRunnable(): Runnable? = null

    final override fun setSeekbarEnabled(value: Boolean) {
        this.seekbarEnabled = value
    }

    final override fun getDurationText(): String = durationText

    final override fun setDurationText(value: String) {
        this.durationText = value
        // The view is told after the field changes, so it reads the new text.
        viewCallback?.onDurationTextUpdated()
    }

    final override fun getSeekbarStyle(): ZExoSeekbar.MarkerData? = null

    final override fun getGoneVisibility(): Int = View.GONE

    final override fun getSeekbarListener(): ZExoSeekbar.SeekbarData? = seekbarListener

    final override fun setSeekbarListener(value: ZExoSeekbar.SeekbarData?) {
        this.seekbarListener = value
        // The stored listener is updated first so the view sees the new value when notified.
        viewCallback?.onSeekbarListenerUpdated()
    }

    final override fun onSeekStop() {
    }

    override fun getPendingAction(): Runnable? = null

    final override fun onPlayerReleased() {
    }

    final override fun isSeekbarEnabled(): Boolean = seekbarEnabled

    override fun videoPlaybackEnded() {
        super.videoPlaybackEnded()
        // After the parent's handling, the end event goes to the listener only while the weak
        // reference still holds one.
        listenerRef?.get()?.videoPlaybackEnded()
    }
}
