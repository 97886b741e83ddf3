/*
 * Load-more hooks for the home list adapter. The loading state comes from the current layout's
 * flag and the view model's fetch job, and a load-more trigger starts a "load_more" fetch.
 */
package com.application.zomato.gooutandroid.home.homelist

import android.content.Context
import com.application.zomato.eduikit.loadmore.NoContentViewHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreView

class LoadMoreCallbacks(private val fragment: HomeListFragment) : UniversalAdapter.ItemProvider {
    override fun getLoadMoreOffset(): Int {
        return 4
    }

    override fun isLoadingMore(): Boolean {
        val viewModel = fragment.viewModel
        val layoutType = viewModel.requestManager.layoutType
        val hasMProvided = viewModel.requestManager.flagsByLayout[layoutType] == true
        val isLoading = fragment.viewModel.fetchJob?.isCompleted == true // K(): its last fetch has finished
        // Both must hold: a missing or false flag for the layout, or a null or unfinished
        // fetchJob, gives false.
        return hasMProvided && isLoading
    }

    override fun createLoadMoreView(context: Context): BaseLoadMoreView {
        // The passed context is not used; requireContext throws if the fragment is not attached.
        return NoContentViewHolder(fragment.requireContext(), this)
    }

    override fun onLoadMore(data: Any?) {
        fragment.viewModel.fetchHomeData("load_more")
    }
}
