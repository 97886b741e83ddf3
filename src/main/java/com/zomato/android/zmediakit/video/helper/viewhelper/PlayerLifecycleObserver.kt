/*
 * Maps lifecycle events onto the owning helper's view model. ON_RESUME restarts progress updates
 * and sets up the player from lastPosition if nothing is playing. ON_PAUSE saves the position and
 * tears the player down. All other events are ignored.
 */
package com.zomato.android.zmediakit.video.helper.viewhelper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PlayerLifecycleObserver(val owner: PlayerAttachHelper) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                with(owner.viewModel) {
                    if (!isPlaying()) {
                        progressUpdater.start()
                        setupPlayer(lastPosition)
                    }
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                with(owner.viewModel) {
                    progressUpdater.stop()
                    // Unlike the detach method, this path does not call pause() and keeps the
                    // observer registered. That lets the next ON_RESUME rebuild the player.
                    player?.let { lastPosition = it.currentPosition }
                    player?.stop()
                    player?.release()
                    player?.removeListener(playerListener)
                    player = null
                }
            }
            else -> {}
        }
    }
}
