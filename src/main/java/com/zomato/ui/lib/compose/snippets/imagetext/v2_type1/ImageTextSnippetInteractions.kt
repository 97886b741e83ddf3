/*
 * Joins the toggle-aware snippet interactions with the compose snippet interaction type, adding no
 * members of its own.
 */
package com.zomato.ui.lib.compose.snippets.imagetext.v2_type1

import com.zomato.ui.lib.compose.ComposeSnippetInteraction
import com.zomato.ui.lib.compose.snippets.interactions.SnippetInteractions

interface ImageTextSnippetInteractions : SnippetInteractions, ComposeSnippetInteraction
