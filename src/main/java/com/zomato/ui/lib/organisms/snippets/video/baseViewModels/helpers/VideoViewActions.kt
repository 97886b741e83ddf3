package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

/**
 * View-side actions the video view model can trigger on its view. The view-refresh ones default to
 * doing nothing, as most listeners only care about a few of them.
 */
interface VideoViewActions {
    fun setOverlayVisible(visible: Boolean)
    fun refreshUi() {}
    fun showLoader() {}
    fun hideLoader() {}
    /**
     * Nullable Unit return lets implementations signal through a safe call that there was no view
     * to act on (the default: no view).
     */
    fun onReady(): Unit? = null
    fun onError()
    fun onRetry()
    fun onPause()
    fun setMuted(muted: Boolean)
    fun onReset()
}
