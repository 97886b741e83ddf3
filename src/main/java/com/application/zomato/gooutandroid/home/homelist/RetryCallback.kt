/*
 * Offline view retry action that runs HomeListFragment.handleLocationState again for this
 * fragment.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.edition.commons.offline.ncv.snippet.NcvOfflineView

class RetryCallback(private val fragment: HomeListFragment) : NcvOfflineView.ActionListener {
    override fun onAction() {
        HomeListFragment.handleLocationState(fragment)
    }
}
