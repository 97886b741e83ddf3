/*
 * Creates recycler view holders for PillSnippetDataType1 items. Each holder wraps a new
 * PillSnippetType1 cell that is wired to the listener given to the renderer. The cell's minimum
 * height and layout params are set from the orientation and span count, and then the cell is
 * inflated.
 */
package com.application.zomato.eduikit.pillsnippet

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class PillSnippetType1ViewRenderer(
    private val interaction: PillSnippetType1.PillSnippetActionListener?,
    orientation: Int = 1,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<PillSnippetDataType1>(
    PillSnippetDataType1::class.java,
    orientation,
    spanCount
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        // Every cell created here gets the renderer's listener, so all cells report their actions
        // to the same receiver.
        val parentView = PillSnippetType1(parent.context, interaction = interaction)

        parentView.minimumHeight =
            ViewUtils.getDimensionPixelOffset(R.dimen.dimen_10, parent.context)

        // Orientation 2 is a horizontal list; a span count of 1 fills the parent's height
        if (orientation == 2) {
            // The height rule depends only on span count: spanCount 3 gives WRAP_CONTENT and
            // spanCount 1 gives MATCH_PARENT. In this branch the width wraps its content.
            val height =
                if (spanCount != 1) FrameLayout.LayoutParams.WRAP_CONTENT else FrameLayout.LayoutParams.MATCH_PARENT
            parentView.layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, height)
        } else {
            // Same height rule as the branch above; only the width differs, filling the parent.
            val height =
                if (spanCount != 1) FrameLayout.LayoutParams.WRAP_CONTENT else FrameLayout.LayoutParams.MATCH_PARENT
            parentView.layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
        }
        // Layout params and minimum height are set before inflation, and the completion callback
        // is empty.
        parentView.inflate {}
        return ViewRendererHolder(parentView, parentView)
    }
}
