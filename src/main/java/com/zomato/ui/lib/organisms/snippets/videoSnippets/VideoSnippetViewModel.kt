package com.zomato.ui.lib.organisms.snippets.videoSnippets

/**
 * Click and controls state of one VideoSnippetView. The view shows or hides the player's
 * controls whenever [toggleControls] flips [controlsVisible].
 */
class VideoSnippetViewModel {

    var onClickCallback: (() -> Unit)? = null

    var onControlsToggled: ((Boolean) -> Unit)? = null

    var controlsVisible = false
        private set

    fun toggleControls() {
        controlsVisible = !controlsVisible
        onControlsToggled?.invoke(controlsVisible)
    }
}
