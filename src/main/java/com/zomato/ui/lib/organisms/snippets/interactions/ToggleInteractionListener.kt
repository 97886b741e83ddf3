package com.zomato.ui.lib.organisms.snippets.interactions

/**
 * A [ToggleInteraction] handed to toggle helpers outside a snippet (for example a story's bookmark
 * button).
 */
interface ToggleInteractionListener : ToggleInteraction
