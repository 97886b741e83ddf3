package com.zomato.ui.lib.organisms.snippets.crystal.generic

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData

/**
 * Renders RiderTipSnippetData rows as RiderTipSnippetView, forwarding taps to the screen's
 * interaction provider when it handles rider tips (as PromoSnippetType3VR does for promo cards).
 */
class RiderTipSnippetRenderer(private val interactionProvider: Any?) :
    SnippetHeightViewRenderer<RiderTipSnippetData>(RiderTipSnippetData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val riderTipSnippetView =
            RiderTipSnippetView(
                parent.context,
                interaction = interactionProvider as? RiderTipInteraction,
            )
        // The same view serves as item view and data binder.
        return ViewRendererHolder(
            riderTipSnippetView,
            riderTipSnippetView,
        )
    }
}
