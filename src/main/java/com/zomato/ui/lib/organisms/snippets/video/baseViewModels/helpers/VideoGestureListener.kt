package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import android.view.GestureDetector
import android.view.MotionEvent
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM

/**
 * Handles user gestures on the video player, specifically double tap and single tap events.
 * Double-tapping on the left side seeks backward, and double-tapping on the right side seeks forward.
 * Single-tapping toggles playback if controls are visible.
 *
 * @property vm The view model containing the playback controls and state.
 */
class VideoGestureListener(
    val vm: VideoAllControlsType1VM) : GestureDetector.SimpleOnGestureListener() {


    /**
     * Called when a double-tap occurs on the video container.
     * Consumes the gesture without seeking while the view model's gesture state is 0,
     * and behaves like a single tap while the player is locked.
     * Otherwise, it seeks 10 seconds backward if tapped on the left 40%, or 10 seconds forward if tapped on the right 40%.
     *
     * @param e The motion event that occurred.
     * @return True, as the double-tap event has been consumed.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        // While gestureState is 0 every double tap is swallowed and only reported as intercepted.
        if (vm.gestureState == 0) {
            vm.onGestureIntercepted()
            return true
        }

        // A locked player ignores seeks; the double tap is treated as a single tap.
        if (vm.isLocked()) {
            onSingleTapConfirmed(e)
            return true
        }

        // For double tap
        val halfScreenWidth: Float = vm.videoItem?.itemView?.context?.let {
            // Screen width / 2.5 is the left 40% boundary. On a 1080 px screen that is 432 px.
            // Without a context it falls back to -1, so no tap counts as left.
            ViewUtils2.screenWidth(it) / 2.5f
        } ?: -1f
        val oneFifthScreenWidth: Float = vm.videoItem?.itemView?.context?.let {
            // Screen width / 1.67 is about the 60% mark, 647 px on a 1080 px screen. With the -1
            // fallback every tap counts as right. Taps between the two bounds fall through to
            // single tap.
            ViewUtils2.screenWidth(it) / 1.67f
        } ?: -1f
        if (e.x < halfScreenWidth) {
            vm.onDoubleTapStart()
            val seekGestureListener = vm.seekGestureListener
            seekGestureListener?.onSeekBackward()
            val seekBackPos =
                Math.max((vm.playbackHelper?.playbackInfo()?.position ?: 0L) - 10 * 1000L, 0L)
            vm.playbackHelper?.let {
                it.playerHolder.player?.seekTo(seekBackPos)
            }
            vm.onGestureEnd()
            vm.refreshUi()
        } else if (e.x > oneFifthScreenWidth) {
            // seek forward
            vm.onDoubleTapStart()
            val seekGestureListener = vm.seekGestureListener
            seekGestureListener?.onSeekForward()
            // Clamped to duration: a double tap at 55 s on a 60 s video seeks to 60 s. If the
            // duration is unknown, the bound is 0 ms.
            val fwdPos = Math.min(
                (vm.playbackHelper?.playbackInfo()?.position
                    ?: 0L) + 10 * 1000L, vm.playbackHelper?.durationMs() ?: 0L
            )
            vm.playbackHelper?.let {
                it.playerHolder.player?.seekTo(fwdPos)
            }
            vm.onGestureEnd()
            vm.refreshUi()
        } else {
            // call single tap
            onSingleTapConfirmed(e)
        }
        return true
    }

    /**
     * Called when a single tap is confirmed on the video container.
     * Consumes the tap without further action while the view model's gesture state is 0.
     * If controls are visible, toggles between play and pause.
     *
     * @param e The motion event that occurred.
     * @return True, as the single tap event has been consumed.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (vm.gestureState == 0) {
            vm.onGestureIntercepted()
            return true
        }
        // For single tap
        if (vm.isControlsVisible()) {
            if (vm.playbackHelper?.isPlaying() == true) {
                vm.pauseVideo()
            } else {
                vm.playVideo()
            }
        } else {
            // With controls hidden, a tap runs the same start/end sequence as a double tap and
            // does not toggle playback.
            vm.onDoubleTapStart()
            vm.onGestureEnd()
        }
        return true
    }

}
