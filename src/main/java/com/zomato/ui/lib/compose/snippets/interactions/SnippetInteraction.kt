package com.zomato.ui.lib.compose.snippets.interactions

/**
 * The snippet UIs name the shared Compose snippet interaction this way; it is [SnippetInteractions].
 */
typealias SnippetInteraction = SnippetInteractions
