package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

/**
 * The tab strip's shouldApplyOffset rule: no tab gets the decoration's side offsets, since the
 * strip's own margins (setRightOverlayData) place it; only the between-tab spacing applies.
 */
internal object ZTabSnippetType8DecorationOffset : Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean = false
}
