/*
 * Holds one row of a filter sheet's container list. It inflates the row layout against the parent
 * without attaching it, looks up the title, label and line background views, and carries the
 * optional listener that container taps report to.
 */
package com.zomato.android.zcommons.filters.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * ContainerClickListener type 0 reads listener. When it is null, container taps do nothing.
 */
class ContainerViewHolder(
    internal val parentGroup: ViewGroup,
    val listener: Listener? = null
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parentGroup.context).inflate(R.layout.layout_filter_v14_container_item, parentGroup, false)
) {

    /**
     * These views are looked up once, when the holder is built, so each rebind reuses them instead
     * of searching the row again.
     */
    internal val titleView: ZTextView =
        itemView.findViewById(R.id.title)
    internal val labelView: ZTextView =
        itemView.findViewById(R.id.label)

    internal val lineBackground: View =
        itemView.findViewById(R.id.lineBackground)

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Called only while the holder still has an adapter position.
     */
    interface Listener {
        /**
         * The listener gets the container object itself, not a position.
         */
        fun onContainerClicked(
            filterContainer: FilterObject.FilterContainer
        )
    }
}
