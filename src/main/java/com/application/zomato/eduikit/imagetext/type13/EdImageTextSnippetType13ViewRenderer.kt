/*
 * Builds recycler view holders for EdImageTextSnippetDataType13 items, each wrapping a new
 * EdImageTextSnippetType13View that shares the renderer's interaction.
 */
package com.application.zomato.eduikit.imagetext.type13

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType13ViewRenderer(
    private val interaction: EdImageTextSnippetType13View.Interaction,
    spanCount: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetDataType13>(
    EdImageTextSnippetDataType13::class.java, spanCount, orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val convView = EdImageTextSnippetType13View(parent.context, interaction = interaction).apply {
            // Gives even an empty cell a height of at least the size_20 dimension, in pixels.
            minimumHeight = getDimenPixelOffset(R.dimen.size_20, parent.context)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                if (orientation == 1) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            )
            inflate {}
        }
        // The cell is passed for both arguments, since it is the item view and also the
        // DataBindable for this data type.
        return ViewRendererHolder(convView, convView)
    }

}
