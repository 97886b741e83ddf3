/*
 * Builds list view holders for the first billboard snippet. Each call creates a new
 * EdBillBoardSnippetType1 with the shared interaction, sets its minimum height and full width, and
 * inflates it before wrapping it in a holder. The base renderer is given
 * EdBillBoardSnippetDataType1 as its item class.
 */
package com.application.zomato.eduikit.billboardsnippets.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdBillBoardSnippetType1ViewRenderer(
    private val interaction: EdBillBoardSnippetType1.Interaction,
    spanCount: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<EdBillBoardSnippetDataType1>(
    EdBillBoardSnippetDataType1::class.java,
    spanCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = EdBillBoardSnippetType1(parent.context, interaction = interaction).apply {
            minimumHeight = R.dimen.size_20.getDimenPixelOffset(parent.context)
            // Height is MATCH_PARENT only when orientation equals 1. The default 3, and any other
            // value, gives WRAP_CONTENT.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            inflate {}
        }
        return ViewRendererHolder(snippet, snippet)
    }
}
