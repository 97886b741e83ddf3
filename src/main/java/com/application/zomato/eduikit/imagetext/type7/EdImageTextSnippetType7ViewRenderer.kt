/*
 * Creates the views for EdImageTextSnippetDataType7 items in a recycler list. Each holder gets a
 * new EdImageTextSnippetType7 wired to the single listener given to the renderer, and items are
 * bound through that cell as its DataBindable.
 */
package com.application.zomato.eduikit.imagetext.type7

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.imagetext.type7.EdImageTextSnippetType7.ExpandStateListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType7ViewRenderer @JvmOverloads constructor(
    interaction: ExpandStateListener,
    spanCount: Int = 1,
    itemSpacing: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetDataType7>(
    EdImageTextSnippetDataType7::class.java, spanCount, itemSpacing) {

    private val _interaction: ExpandStateListener = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetView = EdImageTextSnippetType7(
            mContext = parent.context,
            interaction = _interaction
        ).apply {
            // The minimum height keeps the cell from collapsing to nothing while its layout is not
            // yet inflated or is empty.
            minimumHeight = ViewUtils2.getDimenPixelOffset(R.dimen.size_20, parent.context)
            // Height fills the parent only in mode 1, otherwise wraps the content
            layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (spanCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                )
            // Starts inflation of the cell's layout with an empty callback; the child views are
            // looked up in onViewInflated.
            inflate { }
        }
        // The cell is passed twice: once as the holder's view and once as the DataBindable that
        // receives each bound item.
        return ViewRendererHolder(snippetView, snippetView)
    }
}
