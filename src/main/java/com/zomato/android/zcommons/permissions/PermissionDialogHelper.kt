/*
 * Builds and shows confirmation dialogs for permission requests. showPermissionDialog either
 * attaches ActivityPermissionDialogListener to a request dialog built by createPermissionDialog,
 * or switches to a never-ask-again dialog whose only button leads to app settings. A color of 0
 * means the theme's themeColor400 is used for the buttons.
 */
package com.zomato.android.zcommons.permissions

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.application.zomato.district.R
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog

object PermissionDialogHelper {

    /**
     * Fills in the request's title and message with localized positive and negative labels, and
     * returns the builder unshown so the caller can attach listeners first.
     */
    fun createPermissionDialog(
        activity: Activity,
        permissionRequest: PermissionRequest2,
        color: Int): ConfirmationDialog.ConfirmationDialogBuilder {
        val themeColor = ThemeUtils.getThemeColor(R.attr.themeColor400, activity)
        val dialogColor = if (color == 0) themeColor else color
        return ConfirmationDialog.ConfirmationDialogBuilder(activity).apply {
            title = permissionRequest.title
            message = permissionRequest.message
            positiveButtonText = getString2(R.string.permission_dialog_positive)
            positiveButtonColor = dialogColor
            negativeButtonText = getString2(R.string.permission_dialog_negative)
            negativeButtonColor = dialogColor
        }
    }


    /**
     * Offers only a go-to-settings button, whose listener gets the activity; cancelling runs
     * NoOpCancelListener.
     */
    fun showNeverAskAgainDialog(activity: Activity, color: Int) {
        val themeColor = ThemeUtils.getThemeColor(R.attr.themeColor400, activity)
        val dialogColor = if (color == 0) themeColor else color
        ConfirmationDialog.ConfirmationDialogBuilder(activity).apply {
            CommunicatorHolder.communicator.run {
                message = getString2(R.string.permission_dialog_neveragain_message)
            }
            positiveButtonText = getString2(R.string.permission_dialog_gotosettings)
            positiveButtonColor = dialogColor
            positiveClickListener = OpenAppSettingsDialogListener(activity)
            cancelListener = NoOpCancelListener()
        }.showIfPossible()
    }

    fun showPermissionDialog(requestCode: Int,
                             activity: FragmentActivity,
                             permissionRequest: PermissionRequest2 ) {
        val dialogRequestCode =permissionRequest.requestCode
        // hasMissingPermission sends the user to the settings dialog instead of the request
        // dialog, and requestCode reaches only ActivityPermissionDialogListener.
        if (permissionRequest.hasMissingPermission) {
            showNeverAskAgainDialog(activity, dialogRequestCode)
        } else {
            createPermissionDialog(activity, permissionRequest, dialogRequestCode).apply {
                positiveClickListener = ActivityPermissionDialogListener(
                    requestCode,
                    activity,
                    permissionRequest
                )
                // The safe call copes with showIfPossible returning null. A shown dialog is made
                // non-cancelable, so only its buttons close it.
                showIfPossible()?.setCancelable(false)
            }
        }
    }
}
