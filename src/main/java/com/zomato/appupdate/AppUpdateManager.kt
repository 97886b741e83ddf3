package com.zomato.appupdate

import android.content.Intent
import com.zomato.appupdate.activities.AppUpdateDialogActivity
import com.zomato.appupdate.network.data.InAppUpdateType
import com.zomato.commons.common.AppHolder
import com.zomato.ui.atomiclib.data.AlertData

/** Entry points of the update flow: the update dialog, and the Play in-app update it asks for. */
object AppUpdateManager {

    /** Opens the update dialog over whatever is showing. */
    @JvmStatic
    fun showUpdateDialog(updateType: InAppUpdateType, dialogData: AlertData?, updateSource: String) {
        val context = AppHolder.getInstance().app ?: return
        val intent = Intent(context, AppUpdateDialogActivity::class.java).apply {
            putExtra("in_app_update_data", AppUpdateDialogActivity.InitModel(updateType, dialogData, updateSource))
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun requestInAppUpdate(updateType: InAppUpdateType) {
        InAppUpdateHelperImpl.triggerInAppUpdate(updateType)
    }
}
