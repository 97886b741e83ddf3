/*
 * Maps TimelineSnippetDataType1 items to RecyclerView rows. The renderer is keyed on that data
 * class and builds a TimelineSnippetView for each new holder.
 */
package com.application.zomato.eduikit.timeline.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTimelineSnippetType1VR(spanCount: Int = 1) :
    BaseSnippetViewRenderer<TimelineSnippetDataType1>(
        TimelineSnippetDataType1::class.java,
        spanCount = spanCount
    ) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TimelineSnippetView(parent.context).apply {
            // The minimum height is applied before inflate is called, so the cell has this height
            // from the start.
            minimumHeight = ViewUtils2.getDimenPixelOffset(R.dimen.size_20, parent.context)
            inflate {}
        }
        // The same view serves as both the holder's item view and the holder's second argument.
        return ViewRendererHolder(view, view)
    }
}
