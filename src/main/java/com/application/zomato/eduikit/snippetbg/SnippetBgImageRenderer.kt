/*
 * Renders SnippetBgImageData rows in a RecyclerView by wrapping each one in a SnippetBgImageView.
 * The renderers given at construction are passed to that view so its inner SingleSnippetLayout can
 * draw the nested snippet. Partial updates come through bindWithPayloads, which hands the payloads
 * to whichever renderer the layout's mapper picks for the nested item.
 */
package com.application.zomato.eduikit.snippetbg

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class SnippetBgImageRenderer(
    val interaction: SnippetInteraction,
    val lifecycleOwner: LifecycleOwner?,
    val viewRenderers: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = null
) : BaseSnippetViewRenderer<SnippetBgImageData>(SnippetBgImageData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // An in-projected list only yields elements typed as Any?, so filterIsInstance recovers
        // the renderers. A null list stays null, and the view then skips setViewRendererList.
        val validViewRenderers = viewRenderers?.filterIsInstance<BaseViewRenderer2<*, *>>()
        return ViewRendererHolder<SnippetBgImageData>(SnippetBgImageView(context,
            viewRenderers = validViewRenderers))
    }

    override fun bindWithPayloads(item: SnippetBgImageData, holder: ViewRendererHolder<SnippetBgImageData>?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)
        val view = holder?.itemView as? SnippetBgImageView ?: return
        // The nested item is read from the data that setData already stored on the view, not from
        // item. When it is null, nothing is forwarded.
        val snippetItem = view.data?.snippetData
        val snippetLayout = view.snippetLayout
        // Forward the payloads to the renderer of the inner snippet
        if (snippetItem != null) {
            (snippetLayout.viewRendererMapper.getViewRenderer(snippetItem) as BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>).bindWithPayloads(snippetItem, snippetLayout.viewHolder, payloads)
        }
    }
}
