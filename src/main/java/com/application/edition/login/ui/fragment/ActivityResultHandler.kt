/*
 * Routes an activity result to one of two hosts, chosen by kind. Kind 0 treats the host as the
 * login bottom sheet, and every other value treats it as the new-user location fragment. In the
 * login case the CTA leaves its loading state first. An OK result with a non-blank "token" extra
 * then starts login through the view model, and any other OK result shows a generic error. In the
 * location case an OK result carrying a ZomatoLocation extra updates the location, and anything
 * else is ignored.
 */
package com.application.edition.login.ui.fragment

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.library.locations.newuser.ui.fragments.NewUserLocationFragment
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.NewUserLocationViewModel

/**
 * The host is cast without a check, so kind must match its class or the cast throws
 * ClassCastException.
 */
class ActivityResultHandler(
    val host: Fragment,
    val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                val activityResult = result
                val fragment = host as LoginBottomSheetFragment
                // Restore the CTA from its loading state
                fragment.binding.ctaContent.visibility = View.VISIBLE
                fragment.binding.ctaLoader.visibility = View.GONE
                // Any other result code, such as the user backing out, restores the CTA but shows
                // no error.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // A missing intent, a missing extra or a blank token such as "  " all fall
                    // through to the error message.
                    activityResult.data?.getStringExtra("token")?.takeIf { it.isNotBlank() }?.let {
                        fragment.viewModel.onLoginWithZomato(it)
                    } ?: run {
                        fragment.viewModel.showErrorMessage(fragment.resources.getString(R.string.something_went_wrong_generic))
                    }
                }
            }
            else -> {
                val newUserFragment = host as NewUserLocationFragment
                val activityResult = result
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // as? yields null when the extra is absent or of another type, and then
                    // nothing is updated.
                    val location = activityResult.data?.getSerializableExtra("extra_zomato_location") as? ZomatoLocation
                    if (location != null) {
                        newUserFragment.viewModel.updateLocation(location, NewUserLocationViewModel.PageLoadData(true))
                    }
                }
            }
        }
    }
}
