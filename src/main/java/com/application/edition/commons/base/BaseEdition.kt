/*
 * Popup listener for the storage-permission popup. The primary action opens this app's details
 * settings through the activity's storageSettingsLauncher, which re-checks the permission on
 * return. Dismissing runs and clears the activity's pending denied callback, and the other actions
 * do nothing.
 */
package com.application.edition.commons.base

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.application.zomato.eduikit.popup.PopupInteractionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

class BaseEdition(internal val activity: BaseDActivity) : PopupInteractionListener {

    override fun onDismiss() {
        activity.runDeniedAction()
    }

    override fun onPrimaryAction(data: ActionItemData) {
        activity.storageSettingsLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            this.data = Uri.fromParts("package", activity.packageName, null)
        })
    }

    override fun onSecondaryAction(data: ActionItemData) {
        // do nothing
    }

    override fun onTertiaryAction(data: ActionItemData) {
        // do nothing
    }

    override fun onQuaternaryAction(data: ActionItemData) {
        // do nothing
    }
}
