/*
 * Creates view holders for button type-3 snippets in a RecyclerView. Each cell gets the renderer's
 * interaction and a minimum height taken from the dimen_10 resource. Its layout params depend on
 * the renderer's orientation. The cell is then inflated and wrapped in a ViewRendererHolder.
 */
package com.application.zomato.eduikit.button.type3

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdButtonSnippetType3ViewRenderer(
    private val interaction: EdButtonSnippetType3ViewHolder.EdButtonSnippetType3Interaction,
    orientation: Int = 1,
    spanCount: Int = 3,
) : BaseSnippetViewRenderer<EdButtonSnippetDataType3>(
    EdButtonSnippetDataType3::class.java, orientation, spanCount
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = EdButtonSnippetType3ViewHolder(parent.context, interaction = interaction).apply {
            setMinimumHeight(ViewUtils2.getDimenPixelOffset(R.dimen.dimen_10, parent.context))
            // Vertical lists stretch the cell to the parent's height, horizontal ones wrap it
            setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 
                if (this@EdButtonSnippetType3ViewRenderer.orientation == LinearLayoutManager.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            ))
            inflate {}
        }
        return ViewRendererHolder(viewHolder, viewHolder)
    }
}
