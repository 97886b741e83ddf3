package com.zomato.reviewsFeed.feed.ui.fragment

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

// The spacing providers read a feed fragment's list adapter as a property
val BaseApiFragment<*>.adapter: UniversalAdapter
    get() = getAdapter()
