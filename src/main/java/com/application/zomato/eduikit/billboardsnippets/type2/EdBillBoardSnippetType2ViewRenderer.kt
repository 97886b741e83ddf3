/*
 * Builds list view holders for the second billboard snippet. Each call creates a new
 * EdBillBoardSnippetType2 carrying the shared interaction, so taps on any row reach the same
 * onActionClick3. The snippet gets a minimum height and full width and is inflated before being
 * wrapped.
 */
package com.application.zomato.eduikit.billboardsnippets.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdBillBoardSnippetType2ViewRenderer(
    private val interaction: EdBillBoardSnippetType2.EdBillBoardSnippetType2Interaction,
    spanCount: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<EdBillBoardSnippetDataType2>(
        EdBillBoardSnippetDataType2::class.java,
        spanCount,
        orientation
) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val snippet = EdBillBoardSnippetType2(parent.context, interaction = interaction).apply {
                minimumHeight = R.dimen.size_20.getDimenPixelOffset(parent.context)
                // Height is MATCH_PARENT only when orientation equals 1. The default 3, and any
                // other value, gives WRAP_CONTENT.
                layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                )
                inflate {}
            }
            // The same snippet instance fills both holder arguments. It is the row's view and also
            // the DataBindable for EdBillBoardSnippetDataType2.
            return ViewRendererHolder(snippet, snippet)
        }
}
