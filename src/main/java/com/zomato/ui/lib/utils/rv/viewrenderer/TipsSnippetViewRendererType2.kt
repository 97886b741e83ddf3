/*
 * Builds TipsSnippetType2View rows and, on a partial rebind, applies only the newest
 * TipsUpdatePayload to the bound view once the base renderer has handled the payload list.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetType2View
import java.io.Serializable

/**
 * Renders TipsSnippetDataType2 items with TipsSnippetType2View. A [TipsUpdatePayload] rewrites the
 * helper message and subtitle in place, without rebuilding the pills.
 */
class TipsSnippetViewRendererType2(
    val interaction: TipsSnippetType2View.Interaction? = null,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<TipsSnippetDataType2>(TipsSnippetDataType2::class.java, spanCount) {

    /**
     * Holds the new helper message and subtitle; either may be null, and both go to the view's
     * update exactly as given.
     */
    data class TipsUpdatePayload(
        val message: String?,
        val subtitle: String?,
    ) : Serializable

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<TipsSnippetDataType2> {
        val view = TipsSnippetType2View(parent.context, interaction = interaction)
        // The new view fills both holder slots; bindWithPayloads later casts holder.itemView back
        // to TipsSnippetType2View, so that cast only succeeds while this view is the item view.
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(item: TipsSnippetDataType2, holder: ViewRendererHolder<TipsSnippetDataType2>?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)
        // Only the last matching payload counts. For payloads [("a","x"), other, ("b", null)] the
        // view gets update("b", null). With no such payload, a null holder or an item view of
        // another type, the row stays as the base bind left it.
        payloads.filterIsInstance<TipsUpdatePayload>().lastOrNull()?.let {
            (holder?.itemView as? TipsSnippetType2View)?.update(it.message, it.subtitle)
        }
    }
}
