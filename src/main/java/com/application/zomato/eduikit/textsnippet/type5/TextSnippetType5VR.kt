/*
 * Creates EdTextSnippetType5View holders for EdTextSnippetDataType5 items. Each view gets the
 * interaction and a minimum height from size_20. It is full width, and its height is set by the
 * orientation. Inflation starts as soon as the view is created.
 */
package com.application.zomato.eduikit.textsnippet.type5

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TextSnippetType5VR(
    private val interaction: EdTextSnippetType5View.EdTextSnippetType5Interaction,
    spanCount: Int = 1,
    orientation: Int = 3,
) : BaseSnippetViewRenderer<EdTextSnippetDataType5>(
        EdTextSnippetDataType5::class.java,
        spanCount,
        orientation,
    ) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetView =
            EdTextSnippetType5View(parent.context, null, 0, interaction).apply {
                minimumHeight =
                    ViewUtils.getDimenPixelOffset(
                        R.dimen.size_20,
                        parent.context,
                    )

                layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        if (orientation == RecyclerView.VERTICAL) {
                            ViewGroup.LayoutParams.MATCH_PARENT
                        } else {
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        },
                    )

                // Starts inflating the cell with an empty callback; the icon and title fields stay
                // null until onViewInflated runs.
                inflate { }
            }
        // The same view is passed twice, as the item view and as the DataBindable that receives
        // the data.
        return ViewRendererHolder(snippetView, snippetView)
    }
}
