package com.zomato.appupdate.activities

import com.zomato.appupdate.AppUpdateManager
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.ButtonActionListener

class AppUpdateButtonListener(val activity: AppUpdateDialogActivity) : ButtonActionListener {

    /**
     * Only this action, the dialog's update button, requests the in-app update. All three actions
     * then close the screen through onBackPressed.
     */
    override fun onPositive(buttonData: ButtonData?) {
        activity.initModel?.updateType?.let {
            AppUpdateManager.requestInAppUpdate(it)
        }
        activity.onBackPressed()
    }

    override fun onNegative(buttonData: ButtonData?) {
        activity.onBackPressed()
    }

    override fun onNeutral(buttonData: ButtonData?) {
        activity.onBackPressed()
    }
}
