package com.zomato.android.zcommons.search.viewholders

import android.view.View
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.renderers.RecommendedSearchViewRenderer

/** A tap on one recent-search button: hands the item and its row to the holder's callbacks. */
class RecommendedSearchItemTapListener(
    private val holder: RecommendedSearchViewHolder,
    private val item: AutoSuggestData.RecommendedSearchDataItem,
    private val data: RecommendedSearchViewRenderer.Data
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.callbacks?.onRecommendedSearchClicked(item, data.data)
    }
}
