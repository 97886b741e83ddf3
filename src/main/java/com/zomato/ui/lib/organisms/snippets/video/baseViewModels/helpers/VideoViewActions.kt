package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

/**
 * View-side actions the video view model can trigger on its view.
 */
interface VideoViewActions {
    fun refreshUi()
    fun showLoader()
    fun hideLoader()
    /**
     * Nullable Unit return lets implementations signal through a safe call that there was no view
     * to act on.
     */
    fun onReady(): Unit?
    fun onError()
    fun onRetry()
    fun onPause()
    fun setMuted(muted: Boolean)
    fun onReset()
}
