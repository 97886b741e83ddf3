/*
 * Builds RecyclerView holders for AccordionSnippetDataType5 items, passing the data class and the
 * span count (one by default) to SnippetHeightViewRenderer.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type5

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders AccordionSnippetDataType5 items as accordion type 5 items (AccordionSnippetType5View). */
class AccordionSnippetType5VR(
    val interaction: AccordionSnippetType5View.AccordionInteraction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<AccordionSnippetDataType5>(AccordionSnippetDataType5::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each new view gets the renderer's AccordionInteraction, so every type 5 row reports to
        // the same interaction, which may be null.
        val view = AccordionSnippetType5View(parent.context, interaction = interaction)
        // Rows take the parent's full width and size their height to their content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
