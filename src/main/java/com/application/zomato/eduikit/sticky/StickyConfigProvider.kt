package com.application.zomato.eduikit.sticky

/**
 * A snippet view that can be shown stuck to the top of its list; it reports its current state
 * (such as its scroll position) so the stuck copy can show the same.
 */
interface StickyConfigProvider {
    fun getCurrentStickyConfig(): Any?
}
