package com.zomato.ui.lib.data.interfaces

/**
 * Snippet data that can ask for its card's shadow to be left out.
 */
interface ShadowVisibilityProvider {
    val shouldHideShadow: Boolean?
}
