/*
 * Creates ZV3ImageTextSnippetType80 views for a RecyclerView and applies partial updates from
 * payloads without a full rebind. The same view serves as both the holder's item view and its data
 * bindable. Payloads are applied in list order, so a later payload can overwrite the effect of an
 * earlier one.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type80

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.StyledText
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.StepperCountPayload

class ZV3ImageTextViewRendererType80(
    val interaction: ZV3ImageTextInteraction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ZV3ImageTextSnippetDataType80>(
    ZV3ImageTextSnippetDataType80::class.java,
    spanCount
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val type80 = ZV3ImageTextSnippetType80(parent.context, interaction = interaction)
        return ViewRendererHolder(type80, type80)
    }

    override fun bindWithPayloads(
        item: ZV3ImageTextSnippetDataType80,
        holder: ViewRendererHolder<ZV3ImageTextSnippetDataType80>?,
        payloads: List<Any>
    ) {
        // The base class handles the payloads first, and this snippet's own payload types are
        // applied afterwards.
        super.bindWithPayloads(item, holder, payloads)

        for (payload in payloads) {
            if (payload is StepperCountPayload) {
                // Only holders whose item view is this snippet type are updated; any other holder
                // skips the payload.
                val viewType80 = holder?.itemView as? ZV3ImageTextSnippetType80
                if (viewType80 != null) {
                    viewType80.setCountWithSubtitle(payload.count, payload.subtitle)
                }
            } else if (payload is StyledText) {
                val viewType80 = holder?.itemView as? ZV3ImageTextSnippetType80
                viewType80?.setCountWithSubtitle(payload.spanFlags, payload.text)
            } else if (payload is LoadingStatePayload) {
                val viewType80 = holder?.itemView as? ZV3ImageTextSnippetType80
                if (viewType80 != null) {
                    val isLoading = payload.shouldShowLoader
                    // The flag is stored in the data as well, so a later setData restores the same
                    // loader state through updateLoadingState.
                    viewType80.currentData?.isLoading = isLoading
                    viewType80.updateLoadingState(isLoading)
                }
            }
        }
    }
}
