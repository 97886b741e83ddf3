/*
 * Turns EdBillBoardSnippetDataType3 items into recycler holders. Each holder wraps a new
 * BillBoardSnippetView that gets the parent's context and the one shared interaction. The viewType
 * defaults to 1 and spanCount to 3, and both are passed to the base renderer.
 */
package com.application.zomato.eduikit.billboardsnippets.type3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.base.vr.ViewRendererHolder

class BillBoardSnippetRenderer(private val interaction: BillBoardSnippetView.BillBoardInteraction,
                                    viewType: Int = 1, spanCount: Int = 3) :
    BaseSnippetViewRenderer<EdBillBoardSnippetDataType3>(EdBillBoardSnippetDataType3::class.java,
        viewType, spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<EdBillBoardSnippetDataType3>(BillBoardSnippetView(mContext = parent.context,
            interaction = interaction), spanCount)
}
