/*
 * Builds the RecyclerView holder for the cart bottom container snippet. Each container it creates
 * gets the renderer's single interaction listener, so all bound items report to the same place.
 * The view gets a minimum height and the full width. It fills the parent's height only for
 * vertical orientation. Its content is inflated up front, and the same view is passed as both
 * arguments of ViewRendererHolder.
 */
package com.application.zomato.eduikit.bottomContainer.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdCartBottomSnippetContainerType1ViewRenderer(
    val interaction: EdCartBottomSnippetContainerType1.EdCartActionListener,
    spanCount: Int = 1,
    orientation: Int = 3,
) : BaseSnippetViewRenderer<EdCartBottomSnippetContainerDataType1>(
    clazz = EdCartBottomSnippetContainerDataType1::class.java,
    spanCount = spanCount,
    orientation = orientation,
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdCartBottomSnippetContainerType1(
            mContext = parent.context,
            interaction = interaction,
        ).apply {
            minimumHeight = ViewUtils2.getDimenPixelOffset(
                R.dimen.size_20,
                parent.context,
            )
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                if (this@EdCartBottomSnippetContainerType1ViewRenderer.orientation == RecyclerView.VERTICAL) {
                    // In a vertical list the container takes the parent's full height; any other
                    // orientation wraps its content.
                    FrameLayout.LayoutParams.MATCH_PARENT
                } else {
                    FrameLayout.LayoutParams.WRAP_CONTENT
                },
            )
            // Inflating at creation time means the content exists before the holder is first
            // bound.
            inflate { }
        }
        return ViewRendererHolder(view, view)
    }
}
