/*
 * Creates V2ImageTextSnippetType37View rows that are sized to full width and wired to the shared
 * ImageTextType37ClickListener.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetType37View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.ImageTextType37ClickListener

/** Renders V2ImageTextSnippetDataType37 items as v2 image text rows type 37 (V2ImageTextSnippetType37View). */
class V2ImageTextViewRendererType37(
    val interaction: ImageTextType37ClickListener? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<V2ImageTextSnippetDataType37>(V2ImageTextSnippetDataType37::class.java, spanCount) {

    /**
     * The declared return type is RecyclerView.ViewHolder, but the object returned is always a
     * ViewRendererHolder around the new view.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = V2ImageTextSnippetType37View(parent.context, interaction = interaction)
        // The row takes the parent's full width and wraps its content in height; this is set on
        // the view before the holder is built around it.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
