package com.application.zomato.gooutandroid.location

import android.content.Intent
import android.net.Uri
import android.provider.Settings

// Opens this app's system settings page while the fragment is attached to a live activity
internal class OpenAppSettingsAction(private val fragment: LocationPermissionBlockerFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.takeIf { it.isAdded }?.activity
            ?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                // The app details screen needs a "package:" URI naming this app, and its result
                // goes to settingsLauncher.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    val uri =
                        Uri.fromParts("package", fragment.activity?.packageName, null)
                    data = uri
                }
                fragment.settingsLauncher.launch(intent)
            }
    }

}
