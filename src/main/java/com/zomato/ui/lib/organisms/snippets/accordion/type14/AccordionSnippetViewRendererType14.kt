/*
 * Builds RecyclerView holders for AccordionSnippetDataType14 items, passing the data class and the
 * span count (one by default) to SnippetHeightViewRenderer.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type14

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders AccordionSnippetDataType14 items as accordion type 14 items (AccordionSnippetType14). */
class AccordionSnippetViewRendererType14(
    val interaction: AccordionSnippetListener? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<AccordionSnippetDataType14>(AccordionSnippetDataType14::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each new row gets the renderer's own listener, so every type 14 row reports its button
        // taps to the same AccordionSnippetListener, which may be null.
        val view = AccordionSnippetType14(parent.context, callback = interaction)
        // Rows take the parent's full width and size their height to their content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
