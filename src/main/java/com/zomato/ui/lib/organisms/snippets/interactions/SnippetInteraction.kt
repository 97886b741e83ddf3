package com.zomato.ui.lib.organisms.snippets.interactions

/**
 * This interface can be used to
 * compose several triggers from
 * snippet.
 */

interface SnippetInteraction
