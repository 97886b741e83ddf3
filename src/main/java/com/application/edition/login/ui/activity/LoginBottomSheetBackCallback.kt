/*
 * The callback is enabled on creation, so a back press finishes the bottom sheet activity instead
 * of running the default back handling.
 */
package com.application.edition.login.ui.activity

import androidx.activity.OnBackPressedCallback

/**
 * Back callback that finishes the [LoginBottomSheetActivity].
 */
class LoginBottomSheetBackCallback(
    private val activity: LoginBottomSheetActivity
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.finish()
    }
}
