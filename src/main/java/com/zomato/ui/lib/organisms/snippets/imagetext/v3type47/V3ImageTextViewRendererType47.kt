/*
 * Creates the holders for V3ImageTextSnippetDataType47 rows, giving each new view the renderer's
 * shared interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type47

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.setItemsPerScreen
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer

class V3ImageTextViewRendererType47(
    val interactionListener: V3ImageTextView.V3ImageTextInteractionListener? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<V3ImageTextSnippetDataType47>(V3ImageTextSnippetDataType47::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v3ImageTextView = V3ImageTextView(parent.context, interaction = interactionListener)
        // Sizing is set once here, at creation, before any data is bound. It uses a dimension
        // resource and the constructor's spanCount, which defaults to 1.
        v3ImageTextView.setItemsPerScreen(R.dimen.items_per_screen_crystal_video_type_1, spanCount = spanCount)
        return V3ImageTextViewHolder(v3ImageTextView)
    }
}
