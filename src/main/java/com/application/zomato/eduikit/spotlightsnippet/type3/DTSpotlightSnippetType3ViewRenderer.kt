/*
 * Builds view holders for the spotlight type-3 cell inside a RecyclerView and passes its
 * interaction listener into each new cell. The cell is sized to match its parent's width, and its
 * height depends on the orientation value.
 */
package com.application.zomato.eduikit.spotlightsnippet.type3

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTSpotlightSnippetType3ViewRenderer(
    private val interaction: DTSpotlightSnippetType3.InteractionListener? = null,
    spanSize: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<DTSpotlightSnippetDataType3>(
    DTSpotlightSnippetDataType3::class.java,
    spanSize,
    orientation
) {

    // Creating view holder of the type of DTSpotlightSnippetType3 using the layout spotlight_snippet_type_3
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = DTSpotlightSnippetType3(parent.context,
            interaction = interaction).apply {
            // The size_20 minimum keeps some height even before any content is bound.
            minimumHeight = getDimenPixelOffset(com.application.zomato.district.R.dimen.size_20, parent.context)
            // The height is match_parent only when the orientation equals RecyclerView.VERTICAL,
            // and wrap_content otherwise.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, if(orientation == RecyclerView.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Inflation starts here with an empty completion block.
            inflate {}
        }
        // The same cell fills both roles the holder takes.
        return ViewRendererHolder(view, view)
    }
}
