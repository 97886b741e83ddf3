package com.application.zomato.eduikit.custom.youtube

// What the full-page video screen asks of whoever opened it.
interface FullscreenListener {
    // Moves the playing video view into the full-page container.
    fun attachViewToContainer()

    // Back on the full page leaves fullscreen.
    fun onBackPressed()

    // The full page is showing: the video view goes into it.
    fun onFullPageOpened() = attachViewToContainer()
}
