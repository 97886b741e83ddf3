/*
 * Builds each image card cell for a snippet list. It creates the view with the renderer's
 * interaction, gives it a minimum height and layout params, and calls inflate on it. The view is
 * then wrapped in a holder where it serves as both the view and the data binder.
 */
package com.application.zomato.eduikit.imagesnippet.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders EdImageSnippetDataType2 cards; only orientation 1 fills the parent's height.
 */
class EdImageSnippetType2ViewRenderer(
    val interaction: EdImageSnippetType2View.Interaction,
    spanCount: Int = 1,
    orientation: Int = 3,
) : BaseSnippetViewRenderer<EdImageSnippetDataType2>(
    EdImageSnippetDataType2::class.java,
    spanCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdImageSnippetType2View(parent.context, null, 0, interaction)
        view.minimumHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.size_20, parent.context)
        // The default orientation 3 gives WRAP_CONTENT, so the card's height then comes from its
        // content, floored at the size_20 minimum set above.
        val height = if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        view.inflate(EdImageSnippetType2ViewRendererCreateViewHolder1)
        return ViewRendererHolder(view, view)
    }
}
