/*
 * Builds the view holder for the type-1 spotlight snippet. The renderer is bound to
 * EdSpotlightSnippetDataType1 through the base class. Each new holder gets a fresh
 * EdSpotlightSnippetType1 view, which is given the interaction callback and any nested renderers
 * passed in. The view's layout height depends on the span count, and the view is inflated before
 * the holder is returned.
 */
package com.application.zomato.eduikit.spotlightsnippet.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * The viewRenderers list may be null or hold null entries, and both cases reach the view
 * differently.
 */
class SpotlightSnippetType1ViewRenderer(
    val viewRenderers: List<BaseViewRenderer2<@JvmSuppressWildcards UniversalRvData, RecyclerView.ViewHolder>?>? = null,
    val interaction: EdSpotlightSnippetType1.ActionCallback,
    spanCount: Int = 1,
    withBottomSpacing: Int = 3
) : BaseSnippetViewRenderer<EdSpotlightSnippetDataType1>(EdSpotlightSnippetDataType1::class.java, spanCount, withBottomSpacing) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Null renderers are dropped, and a copy of the list is made. If viewRenderers itself is
        // null, the view gets a null list rather than an empty one.
        val view = EdSpotlightSnippetType1(
            mContext = parent.context,
            interaction = interaction,
            list = viewRenderers?.filterNotNull()?.toMutableList()
        ).apply {
            // Sets a minimum height for the view, taken from the size_20 dimension.
            minimumHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.size_20, parent.context)
            // With a span count of 1 the view fills its parent's height. Otherwise it wraps its
            // content, so items in a multi-span row size to what they hold.
            if(spanCount == 1)
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            else
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }
        // The view is inflated with an empty callback before it is wrapped in a holder.
        view.inflate {}
        return ViewRendererHolder(view, view)
    }

}
