/*
 * Renders InteractiveSnippetDataType7 items in a recycler list by creating one
 * InteractiveSnippetType7View per holder and routing partial-update payloads to it. A slider-point
 * payload drives the view's programmatic selection, and a click-action payload is handed straight
 * to the view's InteractionListener along with the view's current snippetData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetType7View.InteractionListener

class InteractiveSnippetDataType7VR(
    val interaction: InteractionListener? = null,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<InteractiveSnippetDataType7>(
    InteractiveSnippetDataType7::class.java,
    spanCount,
) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        // The same view is passed as both the holder's item view and its data binder.
        val view = InteractiveSnippetType7View(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(
        item: InteractiveSnippetDataType7,
        holder: ViewRendererHolder<InteractiveSnippetDataType7>?,
        payloads: List<Any>,
    ) {
        super.bindWithPayloads(item, holder, payloads)
        val view = holder?.itemView as? InteractiveSnippetType7View
        view ?: return
        // Payloads are handled in list order after the base binding. Payloads of other types are
        // ignored, and nothing happens if the holder's view is not an InteractiveSnippetType7View.
        payloads.forEach { payload ->
            when (payload) {
                is SnippetPayloads.SliderPointPayload -> {
                    view.selectSliderPoint(payload.index)
                }

                is SnippetPayloads.ClickActionPayload -> {
                    // A payload with a null clickAction is dropped without calling the listener.
                    payload.clickAction?.let { view.interaction?.onInteractiveType7TriggerClickAction(it, view.snippetData) }
                }
            }
        }
    }
}
