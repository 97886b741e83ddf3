package com.zomato.ui.lib.organisms.snippets.accordion.type2

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.uitracking.TrackableData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.accordion.AccordionType2Data

class BottomButtonProvider(private val holder: AccordionType2ViewHolder) : () -> TrackableData? {
    override fun invoke(): TrackableData? {
        // Returns null when the holder is detached, the adapter is not a UniversalAdapter, or the
        // item is another type; also returns null if adapterPosition is out of range.
        return ((holder.itemView.parent as? RecyclerView)?.adapter as? UniversalAdapter)?.items?.getOrNull(holder.adapterPosition)?.let {
            (it as? AccordionType2Data)?.bottomButton
        }
    }
}
