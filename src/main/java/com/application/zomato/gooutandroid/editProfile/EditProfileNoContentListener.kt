/*
 * Wires the fragment's no-content view: retry refetches through the fragment's view model, and
 * each showing is reported as an app error event.
 */
package com.application.zomato.gooutandroid.editProfile

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class EditProfileNoContentListener(
    val fragment: EditProfileFragment
) : NoContentView.Listener {
    override fun onRetryClicked() {
        fragment.viewModel.fetchData()
    }

    override fun onViewShown() {
        AppErrorReporter.reportAppErrorDefaults(14, "EVENT_NAME_NCV_ON_EDIT_PROFILE_SHOWN", null, null)
    }
}
