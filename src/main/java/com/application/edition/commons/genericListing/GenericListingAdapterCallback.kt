/*
 * Connects the universal adapter's load-more hooks to the listing fragment: load-more asks the
 * fragment to refresh the listing, and stays enabled only while the fragment's canLoadMore returns
 * true.
 */
package com.application.edition.commons.genericListing

import android.content.Context
import com.application.zomato.eduikit.loadmore.NoContentViewHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreView

class GenericListingAdapterCallback(private val fragment: BaseGenericListingFragment) :
    UniversalAdapter.ItemProvider {

    override fun onLoadMore(interaction: Any?) {
        fragment.onListingRefresh()
    }

    override fun getLoadMoreOffset() = 4

    override fun createLoadMoreView(context: Context): BaseLoadMoreView {
        // Uses the fragment's context rather than the passed one, and hands this callback to the
        // view.
        return NoContentViewHolder(fragment.requireContext(), this)
    }

    override fun isLoadMoreEnabled() = fragment.canLoadMore()
}
