/*
 * Builds the list view holder for type-25 image-text snippet data. It creates one
 * DTImageTextSnippetType25, wires it to the given interaction listener and inflates it at
 * creation.
 */
package com.application.zomato.eduikit.imagetext.type25

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextType25ViewRenderer(
    val interaction: DTImageTextSnippetType25.InteractionListener,
    viewTypeOrdinal: Int = 1,
    spanCount: Int = 3,
) : BaseSnippetViewRenderer<DTImageTextSnippetDataType25>(
    DTImageTextSnippetDataType25::class.java,
    viewTypeOrdinal,
    spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = DTImageTextSnippetType25(parent.context, interaction = interaction).apply {
            // With spanCount 1 the snippet fills the parent's height. With the default of 3, or
            // any other count, it wraps its content height. Width matches the parent in every
            // case.
            val isFullSpan = spanCount == 1
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                if (isFullSpan) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // Inflated up front with nothing to run once the views exist.
            inflate {}
        }
        return ViewRendererHolder(snippet, snippet)
    }
}
