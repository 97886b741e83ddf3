package com.zomato.reviewsFeed.reviewv2.views

import androidx.lifecycle.Observer
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Hands each result of the display view model, a (resource, hasMore) pair, to the child review
 * list. The list appends it while a further page is loading and otherwise replaces its rows.
 */
internal class ReviewResourceObserver(
    private val fragment: ReviewDisplayFragment
) : Observer<Pair<Resource<List<UniversalRvData>>, Boolean>> {

    override fun onChanged(value: Pair<Resource<List<UniversalRvData>>, Boolean>) {
        // No list yet (the child is added in onViewCreated): nothing to show the result in.
        val list = fragment.childFragmentManager
            .findFragmentByTag("ReviewListFragment") as? ReviewListFragment ?: return
        val listViewModel = list.reviewViewModel
        listViewModel.hasMore = value.second
        listViewModel.requestType =
            if (fragment.viewModel?.isLoadingMore == true) RequestType.LOAD_MORE else RequestType.NORMAL
        // The list observes this itself and renders it by the request type set above.
        listViewModel.resultLiveData.postValue(value.first)
    }
}
