/*
 * Builds type 57 image-text snippet views for a list and keeps them current through partial
 * updates. Each new view is sized from a dimension resource and the span count, and payload
 * bindings forward stepper and visibility changes to that view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57

import android.view.ViewGroup

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.interfaces.StepperPayload
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextSnippetType57Renderer(
    val interaction: ImageTextInteraction,
    spanCount: Int = 2
) : SnippetHeightViewRenderer<ZV3ImageTextSnippetDataType57>(
    ZV3ImageTextSnippetDataType57::class.java,
    spanCount
) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val view = ZV3ImageTextSnippetType57(parent.context, interaction = interaction)
        // Width comes from the items-per-screen dimension and spanCount, which defaults to 2 and
        // is also passed to the base renderer.
        ViewUtils2.setLayoutParamsFromDimens(view, R.dimen.items_per_screen_v3_image_text_snippet_type_33, spanCount)
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(
        item: ZV3ImageTextSnippetDataType57,
        holder: ViewRendererHolder<ZV3ImageTextSnippetDataType57>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        // Payloads are handled in list order. Other payload types are ignored, and a null holder
        // or an item view of another class skips the update.
        for (i in payloads) {
            when (i) {
                is StepperPayload -> {
                    (holder?.itemView as? ZV3ImageTextSnippetType57)?.stepperHelper?.update(i)
                }

                is CompletelyVisiblePayload -> {
                    (holder?.itemView as? ZV3ImageTextSnippetType57)
                        ?.onScrollVisibilityListener(i)
                }
            }
        }
    }
}
