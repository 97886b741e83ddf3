/*
 * Creates and binds type 33 snippet views for a RecyclerView list, sizing each view to a share of
 * the screen width. Full binds go through the base height renderer. Partial updates send stepper
 * payloads to the snippet's stepper helper and complete-visibility payloads to its
 * scroll-visibility handler.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.interfaces.StepperPayload
import com.zomato.ui.atomiclib.utils.applyItemsPerScreenWidth
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextSnippetType33Renderer(
    private val interaction: ImageTextSnippetType33Interaction,
    val lifecycleObserver: ZLifecycleObserver? = null,
    spanCount: Int = 2
): SnippetHeightViewRenderer<ZV3ImageTextSnippetDataType33>(ZV3ImageTextSnippetDataType33::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // Every view this renderer creates gets the same interaction and lifecycle observer.
        val snippet = ZV3ImageTextSnippetType33(context, interaction = interaction, lifecycleObserver = lifecycleObserver)
        snippet.applyItemsPerScreenWidth(R.dimen.items_per_screen_v3_image_text_snippet_type_33, spanCount = spanCount)
        return ViewRendererHolder(snippet, snippet)
    }

    override fun bindWithPayloads(
        item: ZV3ImageTextSnippetDataType33,
        holder: ViewRendererHolder<ZV3ImageTextSnippetDataType33>?,
        payloads: List<Any>
    ) {
        val vh = holder as ViewRendererHolder<*>?
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach { payload ->
            when {
                payload is StepperPayload -> {
                    (vh?.itemView as? ZV3ImageTextSnippetType33)?.stepperHelper?.handlePayload(payload)
                }
                payload is CompletelyVisiblePayload -> {
                    (vh?.itemView as? ZV3ImageTextSnippetType33)?.onScrollVisibilityListener(payload)
                }
            }
        }
    }
}
