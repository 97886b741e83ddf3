/*
 * Creates rows for ImageTextSnippetDataType5: each holder gets a new ImageTextSnippetType5View
 * wired to the optional ImageTextInteraction, and the data class and spanCount go to the base
 * renderer, which binds the items.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextInteraction
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetType5View

/** Renders the image text snippet (type 5) items as ImageTextSnippetType5View cards. */
class ImageTextSnippetVR(
    val interaction: ImageTextInteraction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ImageTextSnippetDataType5>(
    ImageTextSnippetDataType5::class.java,
    spanCount
) {

    /**
     * The declared return type is the plain RecyclerView.ViewHolder, though the object built is a
     * ViewRendererHolder.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetType5View(parent.context, interaction = interaction)
        // MATCH_PARENT width fills the cell the layout manager gives the row; height wraps the
        // card.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
