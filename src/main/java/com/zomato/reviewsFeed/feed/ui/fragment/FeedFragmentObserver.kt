/*
 * Pushes each observed list into the fragment's adapter through AdapterUtils.updateData, with a
 * FeedDataCallback built from the view model and that list; a null value throws.
 */
package com.zomato.reviewsFeed.feed.ui.fragment

import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.rv.adapter.AdapterUtils

class FeedFragmentObserver(private val fragment: BaseFeedFragment<*>) : Observer2<Any?> {
    override fun onChanged(itemList: Any?) {
        val adapter = fragment.adapter
        AdapterUtils.updateData(adapter, itemList!!, FeedDataCallback(fragment.viewModel, itemList))
    }
}
