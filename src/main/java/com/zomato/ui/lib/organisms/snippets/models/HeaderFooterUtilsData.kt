package com.zomato.ui.lib.organisms.snippets.models

import java.io.Serializable

/**
 * Scroll state a horizontal list's background layout keeps while the list scrolls over it: how far
 * the list has scrolled from its start (px) and the alpha the fading header is at. Kept on the data
 * so a rebound view resumes where it was; not read from the server.
 */
open class HeaderFooterUtilsData : Serializable {
    @Transient
    var startScrollOffset: Float = 0f

    @Transient
    var startFadeAlpha: Float = 1f
}
