/*
 * Supplies the RecyclerView view renderer for EdHistogramSnippetDataType1 items, creating an
 * EdHistogramSnippetType1 view for each holder and passing it the shared interaction listener.
 */
package com.application.zomato.eduikit.histogram.type1

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

internal class HistogramSnippetType1VR(
    val interaction: EdHistogramSnippetType1.InteractionListener,
    spanCount: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<EdHistogramSnippetDataType1>(
    EdHistogramSnippetDataType1::class.java,
    spanCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetType1 = EdHistogramSnippetType1(parent.context, interaction  = interaction)
        snippetType1.minimumHeight = ViewUtils2.getDimenPixelOffset(R.dimen.size_20, parent.context)
        // Width always fills the parent. Height fills it only when orientation equals
        // RecyclerView.VERTICAL and otherwise wraps content.
        snippetType1.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (orientation == RecyclerView.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT
            else ViewGroup.LayoutParams.WRAP_CONTENT

        )
        // Starts the cell's layout inflation with an empty callback. The same view then serves as
        // both the holder's item view and its bindable.
        snippetType1.inflate { }
        return ViewRendererHolder(snippetType1, snippetType1)
    }
}
