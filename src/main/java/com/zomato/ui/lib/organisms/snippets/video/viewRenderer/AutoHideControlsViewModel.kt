/*
 * A video-controls view model that turns auto-hiding of the controls on and gives the base class
 * two runnables: one that brings the controls back fully opaque, and a ViewActionRunnable for
 * hiding them. Pause and resume here never touch the player; both only call scheduleHideControls.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import com.application.edition.commons.aerobar.ViewActionRunnable
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoControlsViewModel
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2
import java.lang.ref.WeakReference

class AutoHideControlsViewModel(adapter: WeakReference<ZVideoTextSnippetType2.VideoTextInteraction>?) :
    VideoControlsViewModel(
        adapter
    ) {
    /**
     * Built with this view model as its target and handed to the base class through pendingAction.
     */
    private val hideControlsTask = ViewActionRunnable(this, 6)
    private val showControlsTask = Runnable {
        // The reverse of the hide task: the controls come back in, fully opaque.
        setControlsVisible(true)
        // Runs after the controls are marked visible and before their alpha is restored to 1.
        removeHideCallback()
        getFadeHelper()?.updateAlpha(1f)
    }

    override fun getAutoHideControls(): Boolean = true

    public override val pendingRunnable: Runnable
        get() = showControlsTask

    override val pendingAction: Runnable
        get() = hideControlsTask

    // Both playback changes restart the controls' auto-hide handling.
    override fun pausePlayback() {
        scheduleHideControls()
    }

    override fun resumePlayback() {
        scheduleHideControls()
    }
}
