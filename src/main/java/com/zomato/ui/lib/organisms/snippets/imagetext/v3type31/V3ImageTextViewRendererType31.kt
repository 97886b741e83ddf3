/*
 * Plugs V3ImageTextView into a RecyclerView renderer: the base SnippetHeightViewRenderer gets the
 * data class and spanCount, and each new holder wraps a fresh view that shares this renderer's
 * interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type31

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class V3ImageTextViewRendererType31(
    val interaction: V3ImageTextView.Interaction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<V3ImageTextSnippetDataType31>(V3ImageTextSnippetDataType31::class.java, spanCount) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = V3ImageTextView(parent.context, null, 0, interaction)
        // A MATCH_PARENT width lets the row's width become the measuredWidth that
        // ImageLayoutRunnable uses for the top and bottom images.
        view.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
