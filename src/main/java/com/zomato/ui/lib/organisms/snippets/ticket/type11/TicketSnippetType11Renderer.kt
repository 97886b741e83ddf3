/*
 * Builds the list holder for ticket snippet type 11 items. Each call creates a fresh
 * ZTicketSnippetType11 that shares the renderer's interaction, sizes it by the items-per-screen
 * dimension and the span count, and passes the same view as both arguments of ViewRendererHolder.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type11

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.setItemsPerScreenWidth
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TicketSnippetType11Renderer(
    private val interaction: TicketSnippetType11Interaction,
    spanSize : Int = 1
) : SnippetHeightViewRenderer<TicketSnippetType11Data>(
    TicketSnippetType11Data::class.java, spanSize
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippetView = ZTicketSnippetType11(context, interaction = interaction)
        snippetView.setItemsPerScreenWidth(R.dimen.items_per_screen_ticket_snippet_type_11, spanCount)

        return ViewRendererHolder(snippetView, snippetView)
    }
}
