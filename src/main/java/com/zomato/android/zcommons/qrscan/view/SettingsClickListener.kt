/*
 * On click, opens this app's details page in system settings, built from a package URI with the
 * activity's package name.
 */
package com.zomato.android.zcommons.qrscan.view

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity

class SettingsClickListener(private val activity: FragmentActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package scheme tells the settings screen which app to show.
        intent.data = Uri.fromParts(
            "package", activity.packageName,
            null
        )
        activity.startActivity(
            intent
        )
    }
}
