/*
 * Supplies the list with pill type 3 cells. Each holder wraps a fresh PillSnippetType3View, sized
 * to full width and inflated before it is returned. The view's own click callback is adapted to
 * the shared SnippetInteraction by a small forwarder.
 */
package com.application.zomato.eduikit.pillsnippet.type3

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders pill type 3 cells; a pill's click goes to the snippet interaction as a plain action.
 */
class PillSnippetType3Renderer(
    val interaction: SnippetInteraction?,
    spanCount: Int = 1,
    spanSize: Int = 3
) : BaseSnippetViewRenderer<PillSnippetType3Data>(
    PillSnippetType3Data::class.java,
    spanCount,
    spanSize
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each holder gets its own forwarder over the same interaction, and when that interaction
        // is null every pill click is dropped.
        val view = PillSnippetType3View(parent.context, interaction = PillActionForwarder(interaction))
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Starts the cell's layout inflation with an empty callback; setData depends on the child
        // views that onViewInflated looks up.
        view.inflate { }
        // The pill view is passed as both the holder's item view and its data binder.
        return ViewRendererHolder(view, view)
    }

    /**
     * Adapts the view's Interaction to SnippetInteraction, so the pill needs no pill-specific
     * handler upstream.
     */
    private class PillActionForwarder(val interaction: SnippetInteraction?) : PillSnippetType3View.Interaction {
        override fun onPillSnippetClicked(clickAction: ActionItemData?) {
            interaction?.onActionClicked(clickAction)
        }
    }
}
