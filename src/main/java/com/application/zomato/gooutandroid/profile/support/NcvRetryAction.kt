/*
 * A no-content-view listener that retries the fragment's data fetch and reports an event each time
 * the view appears.
 */
package com.application.zomato.gooutandroid.profile.support

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class NcvRetryAction(val fragment: FnfFragment): NoContentView.Listener {

    override fun onTryAgain() {
        // Retrying reloads through the same view model fetch that the fragment uses.
        fragment.viewModel.fetchData()
    }

    override fun onShown() {
        AppErrorReporter.reportAppErrorDefaults(
            14,
            "EVENT_NAME_NCV_ON_FNF_SHOWN", null, null
        )
    }
}
