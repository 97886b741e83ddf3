package com.zomato.android.zcommons.search.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton

/** A deeplink suggestion: one button whose label and target the renderer sets. */
class AutoSuggestDeeplinkViewHolder(parent: ViewGroup) : SearchViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.layout_auto_suggest_deeplink_v14, parent, false)
) {
    val deeplinkButton: ZButton = itemView.findViewById(R.id.deeplink_button)
}
