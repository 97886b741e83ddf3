/*
 * Supplies RecyclerView holders for EdImageTextSnippetDataType12 items. Each created holder wraps
 * a new EdImageTextSnippetType12 view that shares the renderer's single interaction callback,
 * while background and spanSize pass straight to the base renderer.
 */
package com.application.zomato.eduikit.imagetext.type12

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType12ViewRenderer(
    private val interaction: EdImageTextSnippetType12.EdImageTextCallback,
    background: Int = 1,
    spanSize: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetDataType12>(
    EdImageTextSnippetDataType12::class.java,
    background,
    spanSize
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdImageTextSnippetType12(parent.context, interaction = interaction).apply {
            // A minimum height taken from size_20 keeps the snippet from collapsing to zero
            // height.
            minimumHeight = ViewUtils2.getDimenPixelSize(R.dimen.size_20, parent.context)
            // Mode 1 fills the parent's height, any other mode wraps the content
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (layoutMode == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Inflation is started last, with an empty callback, after the size rules are in
            // place.
            inflate { }
        }
        // The same view is passed for both holder arguments.
        return ViewRendererHolder(view, view)
    }

}
