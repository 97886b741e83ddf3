/*
 * Popup listener for the camera popup shown after a refused prompt. The primary action opens this
 * app's details settings through cameraSettingsLauncher, which on return runs the granted callback
 * or prompts for camera again. Dismissing runs and clears the pending denied callback, and the
 * other actions do nothing.
 */
package com.application.edition.commons.base

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.application.zomato.eduikit.popup.PopupInteractionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

class CameraSettingsListener(private val activity: BaseDActivity) : PopupInteractionListener {

    override fun onDismiss() {
        activity.runDeniedAction()
    }

    override fun onPrimaryAction(data: ActionItemData) {
        activity.cameraSettingsLauncher?.launch(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                this.data = Uri.fromParts("package", activity.packageName, null)
            }
        )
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
