/*
 * Supplies RecyclerView view holders for TicketSnippetType12Data items. Each holder wraps a new
 * ZTicketSnippetType12 that is wired to the given interaction and sized from the span count.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type12

import com.zomato.ui.atomiclib.utils.setItemDimensions
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TicketSnippetType12Renderer(
    private val interaction: ZTicketSnippetType12.Interaction,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<TicketSnippetType12Data>(TicketSnippetType12Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val ticketSnippetType7 = ZTicketSnippetType12(parent.context, interaction = interaction)
        // Sizing combines the items-per-screen dimension with the spanCount handed to the base
        // renderer, so the card's size depends on how many share a row.
        ticketSnippetType7.setItemDimensions(R.dimen.items_per_screen_ticket_snippet_type_12, spanCount)
        return ViewRendererHolder(ticketSnippetType7,ticketSnippetType7)
    }
}
