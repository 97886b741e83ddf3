/*
 * Builds a ZTicketSnippetType6 view for each TicketSnippetType6Data row and gives every view the
 * same interaction. The view's size is set from the items-per-screen dimen and spanCount, so the
 * renderer's own spanCount also decides sizing.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type6

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TicketSnippetType6Renderer(
    private val interaction: ZTicketSnippetType6.TicketSnippetType6Interaction,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<TicketSnippetType6Data>(TicketSnippetType6Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val ctx = parent.context
        val view = ZTicketSnippetType6(ctx, interaction = interaction)
        view.run {
            ViewUtils.setItemsPerScreen(
                this, R.dimen.items_per_screen_ticket_snippet_type_6,
                spanCount
            )
        }
        // The same ZTicketSnippetType6 instance, which implements DataBindable, is passed as both
        // holder arguments.
        return ViewRendererHolder(view, view)
    }
}
