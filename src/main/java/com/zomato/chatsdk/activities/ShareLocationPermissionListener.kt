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
}
