/*
 * Builds holders for DTStarSnippetDataType2 rows. Each holder gets a new StarSnippetType2View that
 * carries the shared interaction, is sized by viewType and is inflated at once. The view is passed
 * as both the holder's view and its bindable.
 */
package com.application.zomato.eduikit.star.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class StarSnippetType2ViewRenderer(
    private val interaction: StarSnippetType2View.Interaction,
    private val viewType: Int = 1,
    spanCount: Int = 3,
) : BaseSnippetViewRenderer<DTStarSnippetDataType2>(
    DTStarSnippetDataType2::class.java,
    viewType,
    spanCount
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = StarSnippetType2View(
            mContext = parent.context,
            interaction = interaction
        ).apply {
            minimumHeight =
                ViewUtils2.getDimensionPixelSize(R.dimen.dimen_10, parent.context)
            layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (viewType == 1) {
                        // viewType 1, the default, fills the parent's height. Any other viewType
                        // wraps its content, with minimumHeight as the floor.
                        ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                )
            // Inflation starts here with an empty callback. Until onViewInflated runs, titleView
            // and ratingBar stay null, so setData has no views to fill.
            inflate { }
        }
        return ViewRendererHolder(view, view)
    }
}
