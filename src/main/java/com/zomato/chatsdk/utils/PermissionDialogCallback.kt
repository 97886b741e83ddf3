package com.zomato.chatsdk.utils

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * Answers of a permission dialog shown by a chat fragment: dismissing is the negative action; the
 * primary button asks for the permission again, or, once it was denied for good, opens the app's
 * system settings (the system would not ask any more).
 */
class PermissionDialogCallback(
    private val fragment: Fragment,
    private val interaction: PermissionUtils.DialogInteraction
) : PermissionUtils.PermissionCallback {

    override fun onDismiss() {
        interaction.onNegativeAction()
    }

    override fun onSettingsOrRetry(isDenied: Boolean) {
        if (!isDenied) {
            interaction.onPositiveAction(false)
            return
        }
        val activity = fragment.activity ?: return
        if (!fragment.isAdded || activity.isFinishing || activity.isDestroyed) return
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
