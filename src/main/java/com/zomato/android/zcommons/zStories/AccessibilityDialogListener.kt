/*
 * Handles the two buttons of an alert dialog for the parent fragment. The positive button opens
 * the system accessibility settings through the fragment's launcher, and the negative button
 * closes the fragment's activity.
 */
package com.zomato.android.zcommons.zStories

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog

class AccessibilityDialogListener(val activity: FragmentActivity, val parentFragment: ZStoriesParentFragment):ZCustomAlertDialog.Listener {
    override fun onPositiveClick(dialogFragment: ZCustomAlertDialog) {
        // Both handlers do nothing once the activity is finishing or destroyed, so the dialog is
        // never dismissed against a dead activity.
        if(!activity.isFinishing && !activity.isDestroyed) {
            dialogFragment.dismiss()
            // If the launcher is null, the dialog still closes but no settings screen opens.
            parentFragment.accessibilitySettingsLauncher?.launch(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
        }
    }

    override fun onNegativeClick(dialogFragment: ZCustomAlertDialog) {
        if(!activity.isFinishing && !activity.isDestroyed) {
            dialogFragment.dismiss()
            parentFragment.activity?.finish()
        }
    }
}
