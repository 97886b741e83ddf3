/*
 * Holds the views of an auto-suggest section header, inflating its layout and exposing the header
 * and section title text views for a binder to fill. Both lookups are nullable, so a layout
 * without either id still builds.
 */
package com.zomato.android.zcommons.search.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.search.AutoSuggestCallbacks
import com.zomato.ui.atomiclib.atom.ZTextView

class AutoSuggestSectionHeaderViewHolder(
    viewGroup: ViewGroup,
    callbacks: AutoSuggestCallbacks? = null
) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_auto_suggest_section_header_v14, viewGroup, false)
) {
    val headerView: ZTextView? = itemView.findViewById(R.id.header)
    val sectionTitleView: ZTextView? = itemView.findViewById(R.id.sectionHeaderTitle)
}
