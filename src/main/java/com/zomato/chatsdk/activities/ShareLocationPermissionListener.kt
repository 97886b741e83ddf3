package com.zomato.chatsdk.activities

import com.zomato.chatsdk.utils.PermissionUtils

class ShareLocationPermissionListener(
    val activity: ChatSdkShareLocationActivity,
) : PermissionUtils.PermissionResultListener {
    override fun onDialogDismissed() = activity.finish()

    /**
     * A plain denial keeps the screen open so permission can be asked again. Only "don't ask
     * again" closes it.
     */
    override fun onPermissionDenied(dontAskAgain: Boolean) {
        if (dontAskAgain) {
            activity.finish()
        }
    }

    // Declining the location dialog leaves the screen: it cannot share a location without one.
    fun onSecondaryButtonClick() = activity.finish()

    /**
     * The prompt's answer comes back through the activity's permission result, and a return from
     * the settings screen re-checks permission in onStart, so nothing more is needed here.
     */
    fun onPrimaryButtonClick(isSettingsButton: Boolean) {}
}
