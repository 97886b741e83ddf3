/*
 * Builds recycler view holders for type-20 image-text snippets. It creates an ImageTextSnippetView
 * wired to the given click listener, sizes the view by span count and inflates it. It then wraps
 * the view as both the holder's item view and its binder.
 */
package com.application.zomato.eduikit.imagetext.type20

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextSnippetType20VR(
    val interaction: ImageTextSnippetView.ActionClickListener,
    spanCount: Int = 1,
    spanSize: Int = 3
) : BaseSnippetViewRenderer<DImageTextSnippetDataType20>(
    DImageTextSnippetDataType20::class.java,
    spanCount,
    spanSize
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val zPreviewView = ImageTextSnippetView(parent.context, interaction = interaction)
        zPreviewView.minimumHeight = getDimenPixelOffset(R.dimen.size_20, parent.context)
        // With spanCount 1 the cell fills the parent height; any other span count lets it wrap its
        // content.
        zPreviewView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            if (spanCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
        )
        zPreviewView.inflate { }
        // The same view is passed as the item view and as the data binder.
        return ViewRendererHolder(zPreviewView, zPreviewView)
    }
}
