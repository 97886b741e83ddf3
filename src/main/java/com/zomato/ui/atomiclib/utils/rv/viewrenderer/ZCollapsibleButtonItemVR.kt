/*
 * Inflates the collapsible button row and passes the optional interaction listener to the holder
 * it creates. No bind override is present, so binding relies on the DataAwareViewRenderer base
 * class.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.rv.CollapsibleInteractionListener
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.CollapsibleButtonViewHolder

class ZCollapsibleButtonItemVR(
    val actionListener: CollapsibleInteractionListener? = null
) : DataAwareViewRenderer<ZCollapsibleButtonRendererData, CollapsibleButtonViewHolder>(ZCollapsibleButtonRendererData::class.java) {

    override fun createViewHolder(parent: ViewGroup): CollapsibleButtonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_collapsible_button, parent, false)
        // The listener is fixed when the holder is created, so every holder from this renderer
        // shares it.
        return CollapsibleButtonViewHolder(view, actionListener)
    }
}
