package com.zomato.android.zcommons.search.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.library.mediakit.reviews.writereview.view.ClickableTagsLayout
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * The recent-searches row: a title, an optional "view all" and a wrapping row of buttons the
 * renderer fills.
 */
class RecommendedSearchViewHolder(
    parent: ViewGroup,
    val callbacks: Callbacks?
) : SearchViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.layout_recommended_search_v14, parent, false)
) {

    /** The screen's side: told which recent search was tapped. */
    interface Callbacks {
        fun onRecommendedSearchClicked(item: AutoSuggestData.RecommendedSearchDataItem, data: AutoSuggestData.RecommendedSearchData)
    }

    val container: View = itemView.findViewById(R.id.recommended_search_container)
    val titleView: ZTextView = itemView.findViewById(R.id.title)
    val viewAllView: View = itemView.findViewById(R.id.view_all)
    val flowLayout: ClickableTagsLayout = itemView.findViewById(R.id.flow_layout)
}
