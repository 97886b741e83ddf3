/*
 * Connects ZV4ImageTextSnippetType6 to a RecyclerView. onCreateViewHolder builds each view with
 * the renderer's interaction and sizes it by an items-per-screen dimension and the span count.
 * bindWithPayloads lets the base class handle the payloads first, then handles selection payloads
 * itself.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseItemViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ZV4ImageTextViewRendererType6 constructor(
    val interaction: ZV4ImageTextSnippetType6Interaction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ZV4ImageTextSnippetDataType6>(
    ZV4ImageTextSnippetDataType6::class.java,
    spanCount
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every view this renderer creates gets the same interaction, so all rows report to one
        // listener.
        val snippet = ZV4ImageTextSnippetType6(parent.context, interaction = interaction).apply {
            ViewUtils.setItemsPerScreenWidth(
                this,
                R.dimen.items_per_screen_image_text_v3_type_32,
                spanCount
            )
        }

        return BaseItemViewHolder(snippet, snippet)
    }

    override fun bindWithPayloads(
        type: ZV4ImageTextSnippetDataType6,
        holder: ViewRendererHolder<ZV4ImageTextSnippetDataType6>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(type, holder, payloads)

        // A SelectSnippetPayload writes isSelected into the view's current data and redraws only
        // the selection state. Other payload types are ignored here. If the view has no data, the
        // flag is dropped, but refreshSelectionState still runs and draws the hidden-radio
        // background.
        payloads.forEach { payload ->
            when (payload) {
                is SelectSnippetPayload -> {
                    (holder?.itemView as? ZV4ImageTextSnippetType6)?.let { snippet ->
                        snippet.data?.isSelected = payload.isSelected
                        snippet.refreshSelectionState()
                    }
                }
            }
        }
    }
}
