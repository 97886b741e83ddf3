/*
 * Builds the RecyclerView holder for DTTicketSnippetDataType1 items. Each holder gets a new
 * DTTicketSnippetType1View that carries the shared interaction listener, is sized for the
 * renderer's orientation and is inflated before being returned.
 */
package com.application.zomato.eduikit.ticketsnippet.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TicketSnippetType1VR(
    private val interaction: DTTicketSnippetType1View.InteractionListener,
    gridSpan: Int = 1,
    orientation: Int = 3,
    ) :
    BaseSnippetViewRenderer<DTTicketSnippetDataType1>(
        DTTicketSnippetDataType1::class.java,
        gridSpan,
        orientation
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = DTTicketSnippetType1View(parent.context, interaction = interaction)
        view.minimumHeight = ViewUtils2.getDimenPixelOffset(R.dimen.size_20, parent.context)
        // The default orientation of 3 is not RecyclerView.VERTICAL, so it gives WRAP_CONTENT.
        // Only a vertical renderer makes the cell match its parent's height.
        val height = if (orientation == RecyclerView.VERTICAL) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            height
        )
        view.inflate {}
        // The cell fills both holder arguments, since it is the item view and also implements
        // DataBindable.
        return ViewRendererHolder(view, view)
    }
}
