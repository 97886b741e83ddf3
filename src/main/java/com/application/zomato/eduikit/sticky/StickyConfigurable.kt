package com.application.zomato.eduikit.sticky

/** Snippet data that keeps the state a [StickyConfigProvider] reported, for the stuck copy. */
interface StickyConfigurable {
    var config: Any?

    fun setStickyConfig(config: Any?) {
        this.config = config
    }
}
