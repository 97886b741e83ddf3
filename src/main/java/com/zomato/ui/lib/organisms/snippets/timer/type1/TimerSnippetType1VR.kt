/*
 * Builds the view holders for TimerSnippetDataType1 rows: each holder gets a new TimerSnippetView,
 * and spanCount goes unchanged to the base renderer.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders TimerSnippetDataType1 items as timer cards (TimerSnippetView). */
class TimerSnippetType1VR(
    spanCount: Int = 1
) : SnippetHeightViewRenderer<TimerSnippetDataType1>(TimerSnippetDataType1::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TimerSnippetView(parent.context)
        // The card spans the full row width and takes the height its content needs.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
