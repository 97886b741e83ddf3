/*
 * Creates view holders for EdTextSnippetDataType8 items by building an EdTextSnippetType8VH that
 * carries the renderer's interaction, then sizing and inflating it.
 */
package com.application.zomato.eduikit.textsnippet.type8

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdTextSnippetType8ViewRenderer(
    private val interaction: EdTextSnippetType8VH.EdTextSnippetType8Interaction,
    spanCount: Int = 1,
    orientation: Int = 3,
) : BaseSnippetViewRenderer<EdTextSnippetDataType8>(
    EdTextSnippetDataType8::class.java, spanCount, orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val cell = EdTextSnippetType8VH(mContext = parent.context, interaction = interaction)
        cell.minimumHeight =
            ViewUtils2.getDimenPixelOffset(R.dimen.size_20, parent.context)
        // Width always fills the parent, but height does so only when orientation is 1. The
        // default orientation of 3 therefore gives a wrap-content height.
        cell.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            if (orientation == 1) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
        )
        cell.inflate {}
        // The same cell is passed as both arguments, since it is the view and also the
        // DataBindable for this data type.
        return ViewRendererHolder(cell, cell)
    }
}
