/*
 * Builds list rows for ZIconTextSnippetType1Data. The base renderer is given the data class and
 * the span count, and createViewHolder makes a fresh ZIconTextSnippetType1 view and wraps it in a
 * ViewRendererHolder.
 */
package com.zomato.ui.lib.organisms.snippets.icontext

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders ZIconTextSnippetType1Data items as icon text type 1 snippets (ZIconTextSnippetType1). */
class IconTextViewRendererType1(
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ZIconTextSnippetType1Data>(ZIconTextSnippetType1Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZIconTextSnippetType1(parent.context)
        // The row takes the parent's full width, and its height follows the snippet's content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
