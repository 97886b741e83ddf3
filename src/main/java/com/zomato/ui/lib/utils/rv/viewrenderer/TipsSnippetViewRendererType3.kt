/*
 * Builds TipsSnippetType3 rows and, on a partial rebind, redraws the whole snippet from the
 * current item when any queued UpdatePayload has one of its flags set.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3
import java.io.Serializable

/**
 * Renders TipsSnippetDataType3 items with TipsSnippetType3. An [UpdatePayload] redraws the snippet
 * from its (already updated) data: after the reset button is clicked, or when the tip list was
 * refreshed.
 */
class TipsSnippetViewRendererType3(
    val interaction: TipsSnippetType3.TipsSnippetInteraction1? = null,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<TipsSnippetDataType3>(TipsSnippetDataType3::class.java, spanCount) {

    /**
     * Both flags default to false, so a bare UpdatePayload() causes no redraw. The payload carries
     * no data, because the view reads everything from the bound item.
     */
    data class UpdatePayload(
        val isResetClicked: Boolean = false,
        val shouldRefreshList: Boolean = false,
    ) : Serializable

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<TipsSnippetDataType3> {
        val view = TipsSnippetType3(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(item: TipsSnippetDataType3, holder: ViewRendererHolder<TipsSnippetDataType3>?, payloads: List<Any>) {
        // The base renderer sees the payloads first; the redraw below runs after it.
        super.bindWithPayloads(item, holder, payloads)
        val update = payloads.filterIsInstance<UpdatePayload>()
        // Several matching payloads still cause a single setData call. For example,
        // [UpdatePayload(), UpdatePayload(shouldRefreshList = true)] redraws once, while
        // [UpdatePayload()] alone redraws nothing.
        if (update.any { it.isResetClicked || it.shouldRefreshList }) {
            (holder?.itemView as? TipsSnippetType3)?.setData(item)
        }
    }
}
