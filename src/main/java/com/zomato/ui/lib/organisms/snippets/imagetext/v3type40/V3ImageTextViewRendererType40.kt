/*
 * Renders RecyclerView items of class ZV3ImageTextSnippetDataType40 as ZV3ImageTextSnippetType40
 * views, handing the optional interaction listener to each created view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type40

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class V3ImageTextViewRendererType40(
    val interaction: ImageTextInteraction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ZV3ImageTextSnippetDataType40>(
    ZV3ImageTextSnippetDataType40::class.java,
    spanCount
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV3ImageTextSnippetType40(parent.context, interaction = this.interaction)
        // The width comes from the items-per-screen dimen resource combined with the same
        // spanCount passed to the superclass.
        ViewUtils2.setItemsPerScreen(view, R.dimen.items_per_screen_image_text_v3_type_40, spanCount = spanCount)
        return ViewRendererHolder(view, view)
    }
}
