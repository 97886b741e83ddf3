/*
 * Extends the base fragment by also sending the view model's feed events to a FeedFragmentObserver
 * bound to this fragment, for the view's lifecycle.
 */
package com.zomato.reviewsFeed.feed.ui.fragment

import com.zomato.lifecycle.observeWithOwner
import com.zomato.reviewsFeed.feed.ui.viewmodel.BaseFeedViewModel

abstract class BaseFeedFragment<FeedVM : BaseFeedViewModel> : BaseApiFragment<FeedVM>() {

    override fun observeData() {
        super.observeData()
        viewModel.feedEventsLiveData.observeWithOwner(viewLifecycleOwner, FeedFragmentObserver(this@BaseFeedFragment))
    }

}
