/*
 * Builds the RecyclerView holder for EdTextSnippetDataType2 rows, creating an EdTextSnippetType2
 * cell that reports its actions to the given interaction. It sets the cell's size before inflating
 * it.
 */
package com.application.zomato.eduikit.textsnippet.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdTextSnippetType2ViewRenderer(
    private val interaction: EdTextSnippetType2.Interaction,
    spanCount: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<EdTextSnippetDataType2>(
    EdTextSnippetDataType2::class.java,
    spanCount = spanCount,
    orientation = orientation
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val type2 = EdTextSnippetType2(
            mContext = parent.context,
            interaction = interaction
        ).apply {
            minimumHeight = getDimenPixelOffset(R.dimen.size_20, parent.context)
            // An orientation of 1 makes the cell fill its parent's height; any other value,
            // including the default 3, wraps the content.
            val layoutHeight = if (orientation == 1) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight
            )
            // Inflation starts here with nothing to do when it finishes.
            inflate {}
        }
        // The same cell is passed as both arguments.
        return ViewRendererHolder(type2, type2)
    }
}
