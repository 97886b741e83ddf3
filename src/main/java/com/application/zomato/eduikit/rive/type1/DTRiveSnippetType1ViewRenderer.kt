/*
 * Creates the RecyclerView cells for DTRiveSnippetDataType1 items. It hands each cell the click
 * interaction and the nested renderers that the cell's fallback layout uses to draw the fallback
 * snippet. Every cell gets a zero minimum height and a height chosen from spanCount. The cell is
 * then inflated and wrapped in a ViewRendererHolder.
 */
package com.application.zomato.eduikit.rive.type1

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTRiveSnippetType1ViewRenderer(
    private val interaction: DTRiveSnippetViewHolder.Interaction? = null,
    private val viewRenderers: List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = null,
    viewType: Int = 1, spanCount: Int = 3) :
    BaseSnippetViewRenderer<DTRiveSnippetDataType1>(DTRiveSnippetDataType1::class.java, viewType, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DTRiveSnippetViewHolder(parent.context, interaction = interaction, viewRenderers = viewRenderers).also {
            it.minimumHeight = ViewUtils2.getDimenPx(R.dimen.dimen_0, parent.context)
        }.let {
            // With spanCount 1 the cell fills the parent's height. With the default of 3 it wraps
            // its content.
            it.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, if (spanCount == 1) MATCH_PARENT else WRAP_CONTENT)
            // Inflation gets an empty callback, because the cell wires up its child views and
            // listeners itself in onViewInflated.
            it.inflate {}
            // The same cell is passed twice, as the item view and as the DataBindable that
            // receives setData.
            ViewRendererHolder(it, it)
        }
    }
}
