/*
 * Adapts type 25 image-text snippet data to list rows. Each row gets a new snippet view wired to
 * the optional interaction, and selection payloads restyle an already bound row on top of the
 * normal bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type25

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ZV3ImageTextViewRendererType25(
    private val clickListener: ZV3ImageTextSnippetType25Interaction? = null,
    spanCount: Int = 2
) : SnippetHeightViewRenderer<ZV3ImageTextSnippetDataType25>(
    ZV3ImageTextSnippetDataType25::class.java,
    spanCount
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every view created here shares the one listener given to this renderer, which may be
        // null.
        val view = V3ImageTextSnippetType25View(parent.context, interaction = clickListener)
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(
        item: ZV3ImageTextSnippetDataType25,
        holder: ViewRendererHolder<ZV3ImageTextSnippetDataType25>?,
        payloads: List<Any>
    ) {
        // The base bind runs first, and the payloads are then applied on top of it.
        super.bindWithPayloads(item, holder, payloads)

        // Only SelectSnippetPayload is handled here; with several of them, each is applied in
        // order, so the last one decides the style.
        payloads.forEach { payload ->

            if (payload is SelectSnippetPayload) {
                (holder as? ViewRendererHolder<*>)?.itemView.let {
                    // Yields null for any other view type, so the styling call below is skipped.
                    if (it is V3ImageTextSnippetType25View) {
                        it
                    } else {
                        null
                    }
                }?.applySelectionStyle(
                    payload.isSelected
                )
            }
        }
    }
}
