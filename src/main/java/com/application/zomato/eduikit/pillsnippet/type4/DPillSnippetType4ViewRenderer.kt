/*
 * Supplies RecyclerView holders for DPillSnippetDataType4 items, creating a DPillSnippetType4 cell
 * wired to the shared listener. Width depends on spanCount and height on orientation. The cell is
 * inflated and then wrapped in a ViewRendererHolder that gets it as both view and binder.
 */
package com.application.zomato.eduikit.pillsnippet.type4

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DPillSnippetType4ViewRenderer(
    private val interaction: DPillSnippetType4.DPillSnippetType4Listener?,
    spanCount: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<DPillSnippetDataType4>(DPillSnippetDataType4::class.java, spanCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val pillSnippetType1 = DPillSnippetType4(parent.context, interaction = interaction)
        // Sets a dimen_10 minimum height before any content is bound.
        pillSnippetType1.minimumHeight = ViewUtils2.getDimenPixelOffset(R.dimen.dimen_10, parent.context)

        // Exactly two spans gives a wrap_content width; any other span count stretches to the
        // parent. In both branches a vertical orientation gets a match_parent height, while any
        // other value, including the default 3, gets wrap_content.
        if (spanCount == 2) {
            pillSnippetType1.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                if (orientation == RecyclerView.VERTICAL) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            )
        } else {
            pillSnippetType1.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (orientation == RecyclerView.VERTICAL) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            )
        }

        // Starts inflation with an empty callback; the cell's child views are only found later, in
        // onViewInflated.
        pillSnippetType1.inflate {}
        return ViewRendererHolder(pillSnippetType1, pillSnippetType1)
    }
}
