/*
 * Renders V3ImageTextSnippetDataType77 items as views that fill the parent's width and wrap their
 * content's height. During partial binds, after the base renderer has handled the payload list, it
 * forwards each LoadingStatePayload to the view's setLoadingState.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextType77View

class V3ImageTextType77Renderer(
    val interaction: V3ImageTextType77View.V3ImageTextType77Interaction,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<V3ImageTextSnippetDataType77>(
    V3ImageTextSnippetDataType77::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippetView = V3ImageTextType77View(context, interaction = interaction)
        // These are plain ViewGroup.LayoutParams, and this renderer applies no dimension resource;
        // spanCount only reaches the base renderer.
        snippetView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewRendererHolder(
            snippetView, snippetView
        )
    }

    override fun bindViewHolderWithPayloads(
        item: V3ImageTextSnippetDataType77,
        holder: ViewRendererHolder<V3ImageTextSnippetDataType77>?,
        payloads: List<Any>
    ) {
        super.bindViewHolderWithPayloads(item, holder, payloads)
        // Each LoadingStatePayload is applied in list order, and other payload types get nothing
        // beyond the base handling. A null holder or a view of another type skips the call.
        payloads.forEach {
            if (it is LoadingStatePayload) {
                (holder?.itemView as? V3ImageTextType77View)?.setLoadingState(it)
            }
        }
    }
}
