package com.zomato.ui.lib.compose.snippets.interactions

import com.zomato.ui.lib.compose.ComposeSnippetInteraction
import com.zomato.ui.lib.compose.data.button.ZToggleButtonProps

interface SnippetInteractions : ComposeSnippetInteraction {
    /**
     * The toggle props may be null; sourceId is always supplied.
     */
    fun onToggle(zToggleProps: ZToggleButtonProps?, sourceId: String)

    /**
     * A toggle button (e.g. the bookmark) was clicked: the same event as [onToggle].
     */
    fun onToggleButtonClicked(zToggleProps: ZToggleButtonProps?, sourceId: String) = onToggle(zToggleProps, sourceId)
}
