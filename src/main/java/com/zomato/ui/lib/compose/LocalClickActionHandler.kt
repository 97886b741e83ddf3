/*
 * Composition local for snippet interactions that falls back to ComposeSnippetInteraction.Default.
 */
package com.zomato.ui.lib.compose

import androidx.compose.runtime.compositionLocalOf

internal val LocalComposeSnippetInteraction = compositionLocalOf<ComposeSnippetInteraction> { ComposeSnippetInteraction.Default }
