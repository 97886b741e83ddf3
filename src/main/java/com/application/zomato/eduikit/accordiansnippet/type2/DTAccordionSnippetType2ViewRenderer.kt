/*
 * Creates recycler view holders for accordion type 2 snippets. The renderer is tied to
 * DTAccordionSnippetDataType2 and passes orientation and span count to the base renderer. It hands
 * the optional interaction listener to each AccordionSnippetType2View it builds.
 */
package com.application.zomato.eduikit.accordiansnippet.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTAccordionSnippetType2ViewRenderer(
    val listener: AccordionSnippetType2View.Interaction? = null,
    orientation: Int = 1,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<DTAccordionSnippetDataType2>(
    DTAccordionSnippetDataType2::class.java,
    orientation,
    spanCount
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = AccordionSnippetType2View(
            mContext = parent.context,
            interaction = listener
        ).apply {
            minimumHeight = ViewUtils2
                .getDimensionPixelSize(
                    R.dimen.size_20,
                    parent.context
                )

            // The width always matches the parent. The height matches the parent only when the
            // orientation is vertical (the default 1 equals StaggeredGridLayoutManager.VERTICAL),
            // and wraps content otherwise.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                if (this@DTAccordionSnippetType2ViewRenderer.orientation == StaggeredGridLayoutManager.VERTICAL) {
                    FrameLayout.LayoutParams.MATCH_PARENT
                } else {
                    FrameLayout.LayoutParams.WRAP_CONTENT
                }
            )

            // inflate runs with an empty block only after the minimum height and layout params are
            // set.
            inflate {}
        }
        // The same view instance fills both holder arguments.
        return ViewRendererHolder(view, view)
    }

}
