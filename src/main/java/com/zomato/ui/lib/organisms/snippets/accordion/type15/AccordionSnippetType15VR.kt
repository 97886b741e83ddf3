/*
 * Plugs the accordion header view into a RecyclerView renderer: it builds one header view per
 * holder, sharing the given Interaction, and on partial rebinds applies toggle payloads without a
 * full redraw.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type15

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class AccordionSnippetType15VR(
    private val interactionListener: AccordionSnippetType15VH.Interaction? = null
) : SnippetHeightViewRenderer<AccordionSnippetDataType15>(AccordionSnippetDataType15::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = AccordionSnippetType15VH(
            context = parent.context,
            interaction = interactionListener
        )
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(
        item: AccordionSnippetDataType15,
        holder: ViewRendererHolder<AccordionSnippetDataType15>?,
        payloads: List<Any>
    ) {
        // The base payload handling runs first, and the toggle updates below are applied after it.
        super.bindWithPayloads(item, holder, payloads)
        // A holder whose view is some other type gives null, so its payloads are skipped.
        val view = holder?.itemView as? AccordionSnippetType15VH
        // Handle the payloads
        payloads.forEach { payload ->
            if (view != null && payload is ToggleButtonPayload) {
                view.setToggleStateById(payload.id, payload.selected)
            }
        }
    }

}
