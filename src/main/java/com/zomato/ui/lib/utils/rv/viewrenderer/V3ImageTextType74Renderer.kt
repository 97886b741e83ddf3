/*
 * Renders V3ImageTextSnippetDataType74 items with a default spanCount of 2 and handles partial
 * updates. The base renderer processes the payload list first, then any DataPayloadMarker resets
 * the bound view out of its edit state. Unlike the type-17 and type-18 renderers, views get no
 * explicit size here.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.interfaces.DataPayloadMarker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetView

class V3ImageTextType74Renderer(
    val interaction: V3ImageTextSnippetView.V3ImageTextInteraction,
    spanCount: Int = 2
) : SnippetHeightViewRenderer<V3ImageTextSnippetDataType74>(
    V3ImageTextSnippetDataType74::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippetView = V3ImageTextSnippetView(context, interaction = interaction)
        return ViewRendererHolder(
            snippetView, snippetView
        )
    }

    /**
     * Super runs first so the base payload handling happens before the reset. The reset reads and
     * writes the view's current data, not the item argument. If that data is null, the tag is
     * still hidden and the button text is set from a null title. Nothing happens when the holder
     * is null or its view is not a V3ImageTextSnippetView.
     */
    override fun bindViewHolderWithPayloads(
        item: V3ImageTextSnippetDataType74,
        holder: ViewRendererHolder<V3ImageTextSnippetDataType74>?,
        payloads: List<Any>
    ) {
        super.bindViewHolderWithPayloads(item, holder, payloads)
        val snippetView = holder?.itemView as? V3ImageTextSnippetView
        if (snippetView != null) {
            payloads.forEach { payload ->
                if (payload is DataPayloadMarker) {
                    // Leave the edit state and show the default button title again
                    val rightButton = snippetView.rightButton
                    snippetView.topTagView?.visibility = View.GONE
                    snippetView.data?.bottomContainerData?.shouldShowEditTitle = false
                    rightButton?.text = snippetView.data?.bottomContainerData?.defaultButtonTitle
                }
            }
        }
    }
}
