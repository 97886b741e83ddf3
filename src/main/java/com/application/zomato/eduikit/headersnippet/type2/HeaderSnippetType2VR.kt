/*
 * Creates RecyclerView view holders for EdHeaderSnippetDataType2 items. Each holder wraps an
 * EdHeaderSnippetType2View that carries the given interaction, sized by orientation and inflated
 * before it is returned.
 */
package com.application.zomato.eduikit.headersnippet.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class HeaderSnippetType2VR(
    private val interaction: EdHeaderSnippetType2View.Interaction,
    spanCount: Int = 1,
    orientation: Int = 3
): BaseSnippetViewRenderer<EdHeaderSnippetDataType2>(
    clazz = EdHeaderSnippetDataType2::class.java,
    spanCount = spanCount,
    orientation = orientation
) {
    /**
     * Unlike the type-1 renderer, no minimum height is set here.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val headerSnippetView = EdHeaderSnippetType2View(
            mContext = parent.context,
            interaction = interaction
        ).apply {
            // Width fills the parent. Height fills the parent only for orientation 1 and otherwise
            // wraps content, including for the default of 3.
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    if (orientation == 1) {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                )
            // An empty callback means nothing further is configured once inflation finishes.
            inflate {}
        }

        // The view is passed as both holder arguments.
        return ViewRendererHolder(headerSnippetView, headerSnippetView)
    }
}
