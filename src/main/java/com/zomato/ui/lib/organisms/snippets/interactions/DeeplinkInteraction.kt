package com.zomato.ui.lib.organisms.snippets.interactions

/**
 * Lets a snippet ask its host to open a deeplink string, which may be null.
 */
interface DeeplinkInteraction : SnippetInteraction {
    fun fireDeeplink(deeplink: String?)
}
