/*
 * Starts and stops the view model's player as the view is attached to or detached from the window.
 * It also registers a PlayerLifecycleObserver so that lifecycle resume and pause do the same work.
 * observeLifecycle must run first for the observer to be added again or removed on attach and
 * detach.
 */
package com.zomato.android.zmediakit.video.helper.viewhelper

import androidx.lifecycle.Lifecycle
import com.zomato.android.zmediakit.video.viewmodel.ZomatoVideoPlayerVm

class PlayerAttachHelper(
    val viewModel: ZomatoVideoPlayerVm
) : LifecycleViewHelper {
    override fun observeLifecycle(lifecycle: Lifecycle) {
        // The lifecycle is kept so that the detach and attach methods can remove and re-add the
        // observer later.
        observedLifecycle = lifecycle
        lifecycle.addObserver(lifecycleObserver)
    }

    private var observedLifecycle: Lifecycle? = null

    val lifecycleObserver: PlayerLifecycleObserver = PlayerLifecycleObserver(this)
    override fun onAttachToWindow() {
        observedLifecycle?.addObserver(lifecycleObserver)
        val playerVm = viewModel
        with(playerVm) {
            // Setup runs only when nothing is playing, and playback resumes from the saved
            // lastPosition.
            if (!isPlaying()) {
                progressUpdater.start()
                setupPlayer(lastPosition)
            }
        }
    }

    override fun onDetachFromWindow() {
        observedLifecycle?.removeObserver(lifecycleObserver)
        val playerVm = viewModel
        with(playerVm) {
            pause()
            progressUpdater.stop()
            // The position is read before release, because the player reference is nulled at the
            // end. Nulling it means the next setupPlayer call builds a fresh player.
            player?.let { lastPosition = it.currentPosition }
            player?.stop()
            player?.release()
            player?.removeListener(playerListener)
            player = null
        }
    }
}
