/*
 * Wraps the root view of an EmptyBinding as a RecyclerView view holder that also carries the
 * RvItemMarker interface.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type2

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.lib.databinding.EmptyBinding

class AccordionType2ViewHolder(
    binding: EmptyBinding,
    listener: AccordionType2Listener?
) : RecyclerView.ViewHolder(binding.root),
    RvItemMarker {

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
