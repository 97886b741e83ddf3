/*
 * Creates EdTextSnippetType7 cells for a recycler adapter and registers itself for
 * EdTextSnippetDataType7 through BaseSnippetViewRenderer. Each holder gets a fresh cell that
 * carries the shared interaction, a minimum height from size_20 and layout params chosen by
 * orientation. The cell is inflated before it is wrapped, so its child views exist when data is
 * bound.
 */
package com.application.zomato.eduikit.textsnippet.type7

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdTextSnippetType7ViewRenderer(
    private val interaction: EdTextSnippetType7.ActionInteraction,
    spanCount: Int = 1,
    orientation: Int = 3,
) : BaseSnippetViewRenderer<EdTextSnippetDataType7>(
    EdTextSnippetDataType7::class.java,
    spanCount,
    orientation
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdTextSnippetType7(mContext = parent.context, interaction = interaction)
        val cellHeight = ViewUtils2.getDimenPixelOffset(R.dimen.size_20, parent.context)

        view.minimumHeight = cellHeight
        view.layoutParams =
            if (orientation == RecyclerView.VERTICAL) {
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            }else{
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        view.inflate{}
        // The same cell fills both arguments. It is the item view and also implements
        // DataBindable<EdTextSnippetDataType7>.
        return ViewRendererHolder(view, view)
    }
}
