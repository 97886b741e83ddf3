package com.zomato.ui.lib.compose

/**
 * Interface for the interactions of a Compose snippet.
 */
interface ComposeSnippetInteraction {

    /**
     * Default object used when no interface is provided
     */
    object Default : ComposeSnippetInteraction
}
