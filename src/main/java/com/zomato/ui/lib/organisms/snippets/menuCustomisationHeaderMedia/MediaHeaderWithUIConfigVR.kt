/*
 * createViewHolder builds a new header in code for each holder and passes it the renderer's
 * interaction, then wraps it in ViewRendererHolder. spanCount and the handled data class go to the
 * base renderer.
 */
package com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders MediaHeaderWithUIConfigData items as media headers (MediaHeaderWithUIConfigVH). */
class MediaHeaderWithUIConfigVR(
    val interaction: MediaHeaderWithUIConfigVH.MediaHeaderInteraction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<MediaHeaderWithUIConfigData>(MediaHeaderWithUIConfigData::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = MediaHeaderWithUIConfigVH(parent.context, interaction = interaction)
        // MATCH_PARENT makes the header as wide as the list, while WRAP_CONTENT lets the image and
        // texts set its height.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
