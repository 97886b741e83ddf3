/*
 * Creates the cells for the star type-1 snippet in a RecyclerView. Each new cell gets the
 * renderer's Interaction, so rating changes reach the caller.
 */
package com.application.zomato.eduikit.star.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdStarSnippetType1ViewRenderer(
        private val interaction: EdStarSnippetType1ViewHolder.Interaction,
        orientation: Int = RecyclerView.VERTICAL,
        spanCount: Int = 3
) : BaseSnippetViewRenderer<EdStarSnippetDataType1>(
        EdStarSnippetDataType1::class.java, orientation, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val view = EdStarSnippetType1ViewHolder(parent.context, interaction = interaction)
        // The pixel size of dimen_10 becomes the cell's minimum height.
        val padding = ViewUtils2.getDimensionPixelSize(R.dimen.dimen_10, parent.context)
        view.minimumHeight = padding

        // In a vertical list the cell fills the parent's height. Any other orientation, such as
        // horizontal, wraps its content. Width always matches the parent.
        val layoutHeight = if(orientation == RecyclerView.VERTICAL) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
        
        view.layoutParams = FrameLayout.LayoutParams(layoutWidth, layoutHeight)

        // Inflation is started when the holder is created, with nothing to run on completion.
        view.inflate {

        }

        // The same cell is passed as both the view and the DataBindable.
        return ViewRendererHolder(view, view)
    }
}
