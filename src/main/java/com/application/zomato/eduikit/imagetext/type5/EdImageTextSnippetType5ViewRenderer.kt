/*
 * Builds the RecyclerView view holder for EdImageTextSnippetDataType5 items. It creates an
 * EdImageTextSnippetType5 view wired to the given interaction, sizes it by span count, starts its
 * inflation and wraps it in an EdImageTextSnippetType5ViewHolder.
 */
package com.application.zomato.eduikit.imagetext.type5

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2

class EdImageTextSnippetType5ViewRenderer(
    val interaction: EdImageTextSnippetType5.EdImageTextSnippetType5Interaction,
    spanCount: Int = 1,
    maxSpan: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetDataType5>(
    clazz = EdImageTextSnippetDataType5::class.java,
    spanCount = spanCount ,
    orientation = maxSpan
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet = EdImageTextSnippetType5(context, interaction = interaction)

        snippet.apply {
            minimumHeight = ViewUtils2.getDimenPx(R.dimen.size_20, context)

            // Width always fills the parent. Height fills the parent only when spanCount is 1, so
            // with the default of 1 the snippet takes the full height, and with 2 or 3 it wraps
            // its content.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if(spanCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Inflation is started before the holder is returned, with an empty completion callback.
        snippet.inflate {}

        return EdImageTextSnippetType5ViewHolder(snippet)
    }
}
