/*
 * Decides whether the app may read contacts for an activity and, when it may not, prompts for it.
 * The answer goes into granted[0] because invoke returns Unit, so the caller reads the array
 * afterwards and it needs at least one element. Devices before Android M always count as granted.
 */
package com.zomato.android.zcommons.permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.google.android.material.snackbar.Snackbar
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.utils.AndroidUtils

class ContactsPermissionAction(val granted: BooleanArray) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        // The rationale Snackbar is anchored to the first child of the content frame, and this
        // lookup runs before the lifecycle check below.
        val rootView = (activity.findViewById(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
        granted[0] = if (PermissionChecks.isPreMarshmallow()) {
            true
        } else {
            // A finishing or destroyed activity is not prompted and counts as not granted.
            if (activity.isFinishing || activity.isDestroyed) {
                false
            } else {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                    val shouldShowPermissionRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS)
                    try {
                        if (shouldShowPermissionRationale) {
                            CommunicatorHolder.communicator.run {
                                Snackbar.make(rootView, getString2(R.string.permission_read_contacts_rationale), Snackbar.LENGTH_INDEFINITE).apply {
                                    setAction(android.R.string.ok, ContactsPermissionClickListener(activity))
                                    show()
                                }
                            }
                        } else {
                            AndroidUtils.ifActivityAlive(activity, RequestContactsPermissionActivity())
                        }
                    } catch (e: Throwable) {
                    }
                    // A missing permission gives false whether the Snackbar was shown, the request
                    // was started or a Throwable was swallowed, so the prompt's outcome is not
                    // reflected here.
                    false
                } else true
            }
        }
    }
}
