/*
 * Renders EdCrystalBillBoardSnippetData rows. The data class, span count and orientation go to the
 * base renderer. createViewHolder builds a new EdCrystalBillBoardSnippet for each holder, and
 * every holder shares the same interaction listener.
 */
package com.application.zomato.eduikit.billboardsnippets.crystal

import android.widget.FrameLayout
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class BillboardSnippetCrystalVR(
    private val interaction: EdCrystalBillBoardSnippet.InteractionListener,
    spanCount: Int = 1,
    orientation: Int = 3,
) : BaseSnippetViewRenderer<EdCrystalBillBoardSnippetData>(
    EdCrystalBillBoardSnippetData::class.java,
    spanCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = EdCrystalBillBoardSnippet(parent.context, interaction = interaction)
        snippet.minimumHeight = ViewUtils2.getDimenPixelOffset(R.dimen.size_20, parent.context)
        // Height fills the parent only when orientation is 1. The default 3, and any other value,
        // wraps content.
        val cropHeight = if (orientation == 1) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            cropHeight
        )
        snippet.layoutParams = layoutParams
        snippet.inflate { }
        // The same snippet is passed as both arguments of ViewRendererHolder.
        return ViewRendererHolder(snippet, snippet)
    }
}
