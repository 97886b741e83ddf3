package com.zomato.ui.android.nitro.header.mvvm.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A list header row (item_header_layout) that an adapter fills in directly, without a view model.
 * The layout is a data-binding layout, so its views are found by their binding tags, in the slots
 * its generated binding maps: title 4, subtitle 2, action button 3, separator 5.
 */
class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField val titleText: TextView = itemView.findViewWithTag("binding_4")
    @JvmField val subtitleText: TextView = itemView.findViewWithTag("binding_2")
    @JvmField val actionText: TextView = itemView.findViewWithTag("binding_3")
    @JvmField val separator: View = itemView.findViewWithTag("binding_5")
}
