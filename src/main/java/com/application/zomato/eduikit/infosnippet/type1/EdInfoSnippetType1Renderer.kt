/*
 * Supplies recycler view holders for EdInfoSnippetDataType1 items. Each holder is an
 * EdInfoSnippetType1ViewHolder sized by span count and inflated at creation. The renderer's
 * interaction is handed to every cell it creates.
 */
package com.application.zomato.eduikit.infosnippet.type1

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdInfoSnippetType1Renderer(
    private val interaction: EdInfoSnippetType1ViewHolder.Interaction,
    itemSpan: Int = 1,
    defaultSpan: Int = 3
): BaseSnippetViewRenderer<EdInfoSnippetDataType1>(
    EdInfoSnippetDataType1::class.java,
    itemSpan,
    defaultSpan
) {
    /**
     * The cell gets a minimum height of size_20. With spanCount 1 it fills its parent's height;
     * with any other span it wraps its content.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
       EdInfoSnippetType1ViewHolder(parent.context, interaction = interaction).apply {
            minimumHeight = ViewUtils2.dimenToPixels(R.dimen.size_20, parent.context)
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT,
                if (spanCount == 1) MATCH_PARENT else WRAP_CONTENT)
            // The empty block means no extra work runs after inflation. The cell is then passed to
            // ViewRendererHolder as both arguments.
            inflate { }
        }.let { ViewRendererHolder(it, it) }

}
