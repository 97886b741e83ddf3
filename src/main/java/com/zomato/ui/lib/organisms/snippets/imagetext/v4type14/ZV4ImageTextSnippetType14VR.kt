/*
 * Renders V4ImageTextSnippetType14Data rows in a RecyclerView, and each holder wraps a new snippet
 * view. Partial updates that carry an UpdateSelectedState payload restyle the selection through
 * setSelectedState instead of running a full rebind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type14

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.vr.ExpandableFormSnippetType1VR.ExpandableFormSnippetType1VRPayload

class ZV4ImageTextSnippetType14VR @JvmOverloads constructor(
    val actionListener: V4ImageTextListener? = null,
    spanInfo: Int = 1
) :
    SnippetHeightViewRenderer<V4ImageTextSnippetType14Data>(V4ImageTextSnippetType14Data::class.java, spanInfo) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each holder gets its own snippet, and the renderer's listener is passed on so clicks
        // reach it.
        val type14 = ZV4ImageTextSnippetType14(parent.context, actionListener=actionListener)
        return ViewRendererHolder(type14, type14)
    }

    override fun bindWithPayloads(
        data: V4ImageTextSnippetType14Data,
        viewHolder: ViewRendererHolder<V4ImageTextSnippetType14Data>?,
        payloads: List<Any>
    ) {
        // The base binding runs first, and the selection payloads are applied after it.
        super.bindWithPayloads(data, viewHolder, payloads)
        // Returns without doing anything when the item view is not this snippet type.
        val v4Type14Snippet = (viewHolder as? ViewRendererHolder<*>)?.itemView as? ZV4ImageTextSnippetType14 ?: return
        payloads.forEach {
            // Other payload types are ignored. If there are several selection payloads, the last
            // one decides the state.
            if (it is ExpandableFormSnippetType1VRPayload.UpdateSelectedState) {
                v4Type14Snippet.setSelectedState(it.isSelected)
            }
        }
    }
}
