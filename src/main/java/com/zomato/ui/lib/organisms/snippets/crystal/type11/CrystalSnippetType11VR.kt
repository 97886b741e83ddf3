/*
 * Plugs the type 11 snippet into the recycler renderer setup. It creates one
 * CrystalSnippetType11View per holder and hands that view the shared click interaction. It also
 * applies selection payloads straight to an already bound view.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type11

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CrystalSnippetType11VR(
    val crystalSnippetType11Interaction: CrystalSnippetType11View.CrystalSnippetType11Interaction? = null,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<CrystalSnippetType11Data>(
    CrystalSnippetType11Data::class.java,
    spanCount,
) {
    override fun onCreateViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        return ViewRendererHolder<CrystalSnippetType11Data>(
            CrystalSnippetType11View(
                parent.context,
                crystalSnippetType11Interaction = crystalSnippetType11Interaction,
            ),
        )
    }

    override fun bindWithPayloads(
        item: CrystalSnippetType11Data,
        holder: ViewRendererHolder<CrystalSnippetType11Data>?,
        payloads: List<Any>,
    ) {
        super.bindWithPayloads(item, holder, payloads)
        // Selection payloads are applied in list order, and a payload whose isSelected is null
        // toggles the flag, so two such payloads in one bind cancel out; payloads of any other
        // type are ignored here.
        for (payload in payloads) {
            if (payload is CrystalSnippetType11SelectionPayload) {
                (holder?.itemView as? CrystalSnippetType11View)?.updateSelection(payload.isSelected)
            }
        }
    }
}
