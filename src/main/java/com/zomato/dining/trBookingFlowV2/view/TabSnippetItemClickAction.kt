/*
 * A RecyclerView callback that forwards the held tab item's click action to the booking fragment,
 * passing no secondary actions.
 */
package com.zomato.dining.trBookingFlowV2.view

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem

internal class TabSnippetItemClickAction(
    private val fragment: TrBookingFragment,
    private val data: BaseTabSnippetItem?
) : ((RecyclerView) -> Unit) {

    override fun invoke(recyclerView: RecyclerView) {
        fragment.handleTabClick(data?.clickAction, null)
    }
}
