/*
 * Scroll listener that saves the tab strip's layout-manager state into scrollData when scrolling
 * stops and reports it. It clears the saved state as soon as a drag begins.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import androidx.recyclerview.widget.RecyclerView

class TabSnippetScrollListener(private val owner : ZTabSnippetType8) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                (owner.currentData as? TabSnippetType8Data)?.scrollData?.scrollState = recyclerView.layoutManager?.onSaveInstanceState()
                owner.interaction?.onTab8ScrollStateChanged(owner.currentData, (owner.currentData as? TabSnippetType8Data)?.scrollData)
            }
            // Settling is ignored, so the state stays cleared from the start of a drag until the
            // next idle.
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                (owner.currentData as? TabSnippetType8Data)?.scrollData?.scrollState = null
            }
        }
    }
}
