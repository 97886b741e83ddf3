/*
 * Handles the result of the login-with-Z activity for a LoginFragment. It first restores the login
 * options and hides the loader, whatever the outcome, then logs a debug event for the result. On
 * success it passes a non-blank token to the view model's onLoginWithZomato. A success without a
 * usable token shows a generic error instead.
 */
package com.application.edition.login.ui.fragment

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.application.zomato.district.R
import com.zomato.district.jumbo.tables.AppDebugEvents

class ZLoginResultCallback(
    @JvmField val fragment: LoginFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(activityResult: ActivityResult) {
        fragment.run {
            // The UI is restored before the result code is checked, so a cancelled or failed
            // attempt also leaves the options usable.
            binding?.loginOptionsContainer?.setVisibility(View.VISIBLE)
            binding?.progressLoader?.setVisibility(View.GONE)
            if (activityResult.resultCode == Activity.RESULT_OK) {
                AppDebugEvents.Companion.Builder().apply {
                    eventName = "LOGIN_WITH_Z_ACTIVITY_RESULT_OK"
                    // The token is a credential, so only whether one arrived is recorded
                    putMetadata(
                        "token",
                        if (activityResult.data?.getStringExtra("token").isNullOrEmpty()) "" else "<redacted>"
                    )
                }.build().send()
                // isCompleted is true only when the token extra exists and is not blank, for
                // example a token of only spaces gives false.
                val isCompleted = activityResult.data?.getStringExtra("token")?.takeIf { it.isNotBlank() }?.let { token ->
                    viewModel.onLoginWithZomato(token)
                    true
                } ?: false
                // A success result whose token is missing, empty or blank shows the generic error
                // and logs the empty-token event.
                if (!isCompleted) {
                    viewModel.showErrorMessage(resources.getString(R.string.something_went_wrong_generic))
                    AppDebugEvents.Companion.Builder().apply {
                        eventName = "LOGIN_WITH_Z_ACTIVITY_RESULT_EMPTY_TOKEN"
                    }.build().send()
                }
            } else {
                // Any result code other than RESULT_OK, such as a cancel, is only logged and shows
                // no error message.
                AppDebugEvents.Companion.Builder().apply {
                    eventName = "LOGIN_WITH_Z_ACTIVITY_RESULT_NOT_OK"
                }.build().send()
            }
        }
    }
}
