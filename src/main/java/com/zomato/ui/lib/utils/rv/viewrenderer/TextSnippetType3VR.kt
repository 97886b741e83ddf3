/*
 * Supplies rows for TextSnippetType3Data: every holder wraps a new TextSnippetType3View given the
 * optional TextSnippetInteraction, and the base renderer gets the data class and spanCount and
 * binds the items.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3View
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

/** Renders TextSnippetType3Data items as TextSnippetType3View blocks. */
class TextSnippetType3VR(
    val interaction: TextSnippetInteraction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<TextSnippetType3Data>(TextSnippetType3Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TextSnippetType3View(parent.context, interaction = interaction)
        // Width follows the list or span cell and height wraps the text, so longer text gives a
        // taller row.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
