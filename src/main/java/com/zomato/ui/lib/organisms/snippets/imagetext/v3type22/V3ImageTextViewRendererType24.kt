/*
 * Renders V3ImageTextSnippetDataType24 items by creating ZV3ImageTextSnippetType24 views. On
 * partial rebinds it applies toggle button payloads to the top right lottie of the bound view,
 * without running a full setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper

class V3ImageTextViewRendererType24(
    val interaction: V3ImageTextListener? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<V3ImageTextSnippetDataType24>(
    V3ImageTextSnippetDataType24::class.java, spanCount
) {

    /**
     * The same view serves as both the holder's item view and its data binder, and it fills the
     * parent in both directions.
     */
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        return ZV3ImageTextSnippetType24(parent.getContext(), interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }.let { ViewRendererHolder(it, it) }
    }

    override fun bindWithPayloads(item: V3ImageTextSnippetDataType24, holder: ViewRendererHolder<V3ImageTextSnippetDataType24>?, payloads: List<Any>) {
        // The base bind runs first, then each ToggleButtonPayload in the list is applied in order,
        // so several toggles in one batch end on the last one.
        super.bindWithPayloads(item, holder, payloads)
        for (payload in payloads) {
            if (payload is ToggleButtonPayload) {
                // If the item view is of another type, this yields null and the payload is
                // ignored.
                val view = holder?.itemView as? ZV3ImageTextSnippetType24
                // Only payloads for the right toggle button drive the top right lottie
                if (view != null && view.snippetData?.rightToggleButton?.id == payload.id) {
                    view.snippetData?.let {
                        ToggleButtonHelper.toggleLottieAnimation(it, view.topRightLottie, payload.isSelected)
                    }
                }
            }
        }
    }
}
