/*
 * Builds separator rows for a RecyclerView. Each holder wraps an EdSeparatorSnippetView, which is
 * also its binder, so binding reaches that view's setData. The list orientation decides whether
 * the row fills the parent's height or wraps its content.
 */
package com.application.zomato.eduikit.separator.type1

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdSeparatorSnippetType1ViewRenderer(
    orientation: Int = LinearLayoutManager.VERTICAL,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<EdSeparatorSnippetDataType1>(EdSeparatorSnippetDataType1::class.java, orientation, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        EdSeparatorSnippetView(parent.context)
            .apply {
                // The minimum height comes from the dimen_0 resource, so the separator sets no
                // minimum of its own beyond that dimension.
                minimumHeight = ViewUtils2.getDimensionPixelSize(R.dimen.dimen_0, parent.context)
                // Width always fills the parent. Height fills the parent only in a vertical list;
                // a horizontal list gets a wrap-content height.
                layoutParams = FrameLayout.LayoutParams(
                    MATCH_PARENT,
                    if (orientation == VERTICAL) MATCH_PARENT else WRAP_CONTENT
                )
                inflate { }
            }.run {
                // The view serves as both the item view and the DataBindable that receives the
                // data.
                ViewRendererHolder(this, this)
            }

}
