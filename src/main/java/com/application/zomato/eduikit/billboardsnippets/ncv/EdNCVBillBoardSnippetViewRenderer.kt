/*
 * Builds recycler view holders for billboard snippet data. Each call creates a fresh snippet view
 * wired to the shared interaction, sizes it for the list orientation and inflates it. The view is
 * then wrapped so that it serves as both the holder's item view and its binder.
 */
package com.application.zomato.eduikit.billboardsnippets.ncv

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdNCVBillBoardSnippetViewRenderer(
    val interaction: EdNCVBillBoardSnippet.NcvInteraction,
    spanCount: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<EdNCVBillBoardSnippetData>(
    clazz = EdNCVBillBoardSnippetData::class.java,
    spanCount = spanCount,
    orientation = orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdNCVBillBoardSnippet(parent.context, interaction = interaction)
        view.minimumHeight = ViewUtils2.getDimenPixelOffset(R.dimen.size_20, context = parent.context)
        // Height fills the parent only when orientation equals RecyclerView.VERTICAL. Any other
        // value wraps content.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            if (orientation == RecyclerView.VERTICAL) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = params
        view.inflate {}
        return ViewRendererHolder(view, view)
    }

}
