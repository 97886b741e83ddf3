/*
 * Tells the RecyclerView adapter how to create cells for EdTextSnippetDataType1 items, passing the
 * data class, span count and orientation to BaseSnippetViewRenderer.
 */
package com.application.zomato.eduikit.textsnippet.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TextSnippetType1VR(
    val interaction: EdTextSnippetType1.Interaction,
    spanCount: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<EdTextSnippetDataType1>(
    EdTextSnippetDataType1::class.java,
    spanCount,
    orientation
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdTextSnippetType1(
            mContext = parent.context,
            interaction = interaction
        )

        // Width always matches the parent. Height matches it only when orientation is
        // RecyclerView.VERTICAL (1); any other value, such as 3, makes the cell wrap its content.
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            if (orientation == RecyclerView.VERTICAL) FrameLayout.LayoutParams.MATCH_PARENT
            else FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Starts inflation with an empty callback, and the same view serves as both arguments of
        // the holder.
        view.inflate { }

        return ViewRendererHolder(view, view)
    }
}
