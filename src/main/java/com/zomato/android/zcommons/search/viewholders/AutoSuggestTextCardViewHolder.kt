/*
 * Holds the views of an auto-suggest text card, inflating its layout and exposing the title and
 * subtitle text views for a binder to fill. Both are nullable, so a missing id does not fail
 * construction.
 */
package com.zomato.android.zcommons.search.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.search.AutoSuggestCallbacks
import com.zomato.ui.atomiclib.atom.ZTextView

class AutoSuggestTextCardViewHolder(
    viewGroup: ViewGroup,
    callbacks: AutoSuggestCallbacks? = null
) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_auto_suggest_text_card_v14, viewGroup, false)
) {
    val titleView: ZTextView? = itemView.findViewById(R.id.title)
    val subTitleView: ZTextView? = itemView.findViewById(R.id.subTitle)
}
