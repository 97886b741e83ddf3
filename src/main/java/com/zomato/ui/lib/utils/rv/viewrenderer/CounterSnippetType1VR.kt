/*
 * Creates CounterSnippetView rows with the listener already attached. A bind that carries an
 * UpdateCounterData goes to the view's updateCounter; every other bind goes through the base
 * renderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.counter.CounterSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.counter.CounterSnippetView

/**
 * Renders CounterSnippetDataType1 items with CounterSnippetView.
 */
class CounterSnippetType1VR(
    val interaction: CounterSnippetView.CounterInteractionListener? = null,
) : SnippetHeightViewRenderer<CounterSnippetDataType1>(CounterSnippetDataType1::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<CounterSnippetDataType1> {
        val view = CounterSnippetView(parent.context)
        // Set before the holder is returned, so the view has its listener from the first bind.
        view.interaction = interaction
        return ViewRendererHolder(view, view)
    }

    // An UpdateCounterData payload only moves the counter (with its digit animation), no full rebind.
    override fun bindWithPayloads(item: CounterSnippetDataType1, holder: ViewRendererHolder<CounterSnippetDataType1>?, payloads: List<Any>) {
        // Only the last UpdateCounterData in the list counts: for payloads [A, B], B is applied.
        val update = payloads.filterIsInstance<Payload.UpdateCounterData>().lastOrNull()
        val view = holder?.itemView as? CounterSnippetView
        // If there is no such payload, or the item view is not a CounterSnippetView, the base bind
        // handles the payloads as usual.
        if (update == null || view == null) {
            super.bindWithPayloads(item, holder, payloads)
            return
        }
        // Other payloads in the same list are not applied on this path.
        view.updateCounter(update.data)
    }

    /**
     * Sealed, so this class's nested types are the only payload kinds.
     */
    sealed class Payload {
        data class UpdateCounterData(val data: CounterSnippetDataType1) : Payload()
    }
}
