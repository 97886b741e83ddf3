/*
 * Creates EdCollapsibleView cells for EdCollapsibleViewData items in a RecyclerView. Every cell
 * gets the one shared Interaction, a full width, a height based on orientation, and is inflated
 * before it goes into a ViewRendererHolder.
 */
package com.application.zomato.eduikit.collapsibleView

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdCollapsibleViewVR(
    val interaction: EdCollapsibleView.Interaction,
    spanCount: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<EdCollapsibleViewData>(EdCollapsibleViewData::class.java, spanCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val ctx = parent.context
        val edCollapsibleView = EdCollapsibleView(ctx, interaction = interaction)
        // Orientation 1 gives full height. Every other value, including the default 3, wraps the
        // content.
        val height = if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT
        else ViewGroup.LayoutParams.WRAP_CONTENT
        edCollapsibleView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        // Inflating the cell here runs onViewInflated, which finds the subviews and attaches the
        // click listener before any data is bound.
        edCollapsibleView.inflate {}
        return ViewRendererHolder(edCollapsibleView, edCollapsibleView)

    }
}
