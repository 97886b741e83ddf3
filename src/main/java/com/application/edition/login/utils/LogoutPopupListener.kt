/*
 * Routes popup buttons to LogoutHelper.logout: the primary action signs out this device only, the
 * tertiary action signs out all devices, and dismiss, secondary and quaternary actions do nothing.
 */
package com.application.edition.login.utils

import androidx.fragment.app.FragmentActivity
import com.application.zomato.eduikit.popup.PopupInteractionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

class LogoutPopupListener(
    val activity: FragmentActivity
) : PopupInteractionListener {

    override fun onDismiss() {

    }

    override fun onPrimaryAction(data: ActionItemData) {
        LogoutHelper.logout(activity, false)
    }

    override fun onSecondaryAction(data: ActionItemData) {

    }

    override fun onTertiaryAction(data: ActionItemData) {
        LogoutHelper.logout(activity, true)
    }

    override fun onQuaternaryAction(data: ActionItemData) {

    }
}
