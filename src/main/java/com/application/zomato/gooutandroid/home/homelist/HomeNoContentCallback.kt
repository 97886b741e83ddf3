/*
 * Handles the home list's no-content view. The action button reruns the fragment's location-state
 * handling, and each time the view is shown an app error is reported with code 14 and a fixed
 * event name.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class HomeNoContentCallback(val owner: HomeListFragment) : NoContentView.Listener {
    override fun onActionClicked() {
        HomeListFragment.handleLocationState(owner)
    }

    override fun onNoContentViewShown() {
        AppErrorReporter.reportAppError(14, "EVENT_NAME_NCV_ON_HOME_LIST_SHOWN", null, null)
    }
}
