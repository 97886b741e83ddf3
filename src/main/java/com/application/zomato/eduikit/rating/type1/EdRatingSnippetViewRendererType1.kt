/*
 * Creates the view holders for EdRatingSnippetDataType1 items. Each one is a new
 * EdRatingSnippetType1View that receives the renderer's interaction. The cell is given a minimum
 * height and layout params that follow the orientation, and inflation is requested right away. The
 * same view serves as both the holder view and the data binder.
 */
package com.application.zomato.eduikit.rating.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdRatingSnippetViewRendererType1(
    val interaction: EdRatingSnippetType1View.RatingSnippetInteraction,
    orientation: Int = LinearLayoutManager.VERTICAL,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<EdRatingSnippetDataType1>(
    EdRatingSnippetDataType1::class.java,
    orientation,
    spanCount
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return EdRatingSnippetType1View(
            parent.context,
            interaction = interaction
        ).apply {
            // dimen_2 is converted to pixels for the given context, so the cell never measures
            // below that height.
            minimumHeight = getDimenPx(R.dimen.dimen_2, parent.context)
            // Width is always match parent. Height is MATCH_PARENT when vertical and WRAP_CONTENT
            // otherwise, so horizontal lists wrap each cell to its content.
            setLayoutParams(
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    if (orientation == LinearLayoutManager.VERTICAL) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
            // Inflation is requested as soon as the holder is created, with an empty callback.
            inflate { }
        }.let { ViewRendererHolder(it, it) }
    }
}
