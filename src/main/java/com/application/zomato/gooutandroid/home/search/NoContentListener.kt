/*
 * Connects the no-content view to the search list. A retry re-runs the view model's fetch with its
 * current query and tab, and showing the view reports an error event.
 */
package com.application.zomato.gooutandroid.home.search

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class NoContentListener(fragment: SearchListFragment) : NoContentView.Listener {
    private val fragment: SearchListFragment

    init {
        this.fragment = fragment
    }

    override fun onRetryClicked() {
        fragment.getViewModel().fetchData()
    }

    override fun onShown() {
        AppErrorReporter.reportAppErrorDefaults(14, "EVENT_NAME_NCV_ON_SEARCH_LIST_SHOWN", null, null)
    }
}
