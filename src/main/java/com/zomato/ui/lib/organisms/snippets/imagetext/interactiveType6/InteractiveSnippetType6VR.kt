/*
 * Renders InteractiveSnippetDataType6 items as InteractiveSnippetType6View rows inside a
 * RecyclerView. createViewHolder builds a view that spans the full width and wraps its content
 * height. It passes the optional interaction listener to that view and wraps it in a
 * ViewRendererHolder. On a rebind with payloads, the base bind runs first. A ChangeData payload
 * then makes the view animate its child items as well.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer

/**
 * [spanCount] span count passed to the base renderer.
 * [animatorListener] [InteractiveSnippetType6View.InteractionListener] passed to each
 * created [InteractiveSnippetType6View].
 * */
class InteractiveSnippetType6VR(
    val animatorListener: InteractiveSnippetType6View.InteractionListener? = null,
    spanCount: Int = 1)
    : SnippetHeightViewRenderer<InteractiveSnippetDataType6>
    (InteractiveSnippetDataType6::class.java,spanCount) {

    /**
     * Every holder shares the same animatorListener, which may be null, so a view can exist with
     * no interaction callback.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = InteractiveSnippetType6View(parent.context,
            interaction = animatorListener)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewRendererHolder(view,view)
    }

    override fun bindWithPayloads(
        data: InteractiveSnippetDataType6,
        holder: ViewRendererHolder<InteractiveSnippetDataType6>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(data, holder, payloads)
        // Only the first payload is checked. Any other payload, or a non-matching itemView under
        // the safe cast, leaves the row as the base bind set it.
        if(AndroidUtils.getSafeItem(0, payloads) is InteractiveSnippetType6Payload.ChangeData){
            (holder?.itemView as? InteractiveSnippetType6View)?.animateAndChangeChildItems()
        }
    }

    /**
     * Sealed type for the RecyclerView payloads this renderer reacts to. ChangeData has no fields,
     * so its type alone signals the animated change.
     */
    sealed class InteractiveSnippetType6Payload{
        class ChangeData   : InteractiveSnippetType6Payload()
    }
}
