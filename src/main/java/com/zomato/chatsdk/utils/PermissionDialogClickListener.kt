/*
 * Dismisses the dialog first, then passes this button's fixed isSettingsButton flag to the
 * interaction, so each button needs its own instance.
 */
package com.zomato.chatsdk.utils

import android.app.Dialog
import android.view.View

class PermissionDialogClickListener(val dialog: Dialog,
                                    val interaction: PermissionUtils.PermissionInteraction,
                                    val isSettingsButton: Boolean) : View.OnClickListener{
    override fun onClick(v: View?) {
        dialog.dismiss()
        interaction.onPermissionResult(isSettingsButton)
    }
}
