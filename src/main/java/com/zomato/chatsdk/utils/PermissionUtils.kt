package com.zomato.chatsdk.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Runtime permissions of the chat screens: location for sharing it, and the dialog that explains
 * a permission before (or after) the system prompt.
 */
object PermissionUtils {

    // onRequestPermissionsResult of the chat screens checks this code for location
    const val LOCATION_PERMISSION_REQUEST_CODE = 1

    /**
     * The dialog shown for a permission: an icon, the reason, a primary button (allow, or open
     * settings once denied for good) and a secondary one (not now).
     */
    data class PermissionDialogData(
        val icon: IconData? = null,
        val title: ZTextData? = null,
        val primaryButton: ButtonData? = null,
        val secondaryButton: ButtonData? = null,
        // The second glyph of a dialog asking for two permissions (camera and microphone).
        val secondaryIcon: IconData? = null
    )

    // Answers of a permission dialog
    interface PermissionCallback {
        fun onDismiss()

        // isDenied: the permission was denied for good, so the system settings must be opened
        fun onSettingsOrRetry(isDenied: Boolean)
    }

    // Answers of a permission dialog built with its own buttons: the secondary button, or the
    // primary one, which either asks for the permission or (isSettingsButton) opens the settings
    interface PermissionInteraction {
        fun onPrimaryClick()
        fun onPermissionResult(isSettingsButton: Boolean)
    }

    interface DialogInteraction {
        fun onNegativeAction()

        fun onPositiveAction(isDoNotAskAgain: Boolean)
    }

    // What happened to a location request the user was asked to explain
    interface PermissionResultListener {
        fun onDialogDismissed()

        fun onPermissionDenied(dontAskAgain: Boolean)
    }

    @JvmStatic
    fun hasLocationPermission(): Boolean {
        val context = ChatSdk.getApplicationContext()
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    /**
     * Asks for the location permission. When the user already refused it once, a dialog explains
     * why first; refusing that dialog is reported to the listener.
     */
    @JvmStatic
    fun requestLocationPermission(activity: Activity, listener: PermissionResultListener?) {
        if (activity.isFinishing || activity.isDestroyed) return
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        if (listener == null || !shouldShowRationale(activity, permission)) {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), LOCATION_PERMISSION_REQUEST_CODE)
            return
        }
        var answered = false
        AlertDialog.Builder(activity)
            .setMessage(R.string.chat_sdk_share_location_placeholder_text)
            .setPositiveButton(R.string.chat_sdk_permission_dialog_primary_button) { _, _ ->
                answered = true
                ActivityCompat.requestPermissions(activity, arrayOf(permission), LOCATION_PERMISSION_REQUEST_CODE)
            }
            .setNegativeButton(R.string.chat_sdk_permission_dialog_secondary_button) { _, _ ->
                answered = true
                listener.onPermissionDenied(false)
            }
            .setOnDismissListener { if (!answered) listener.onDialogDismissed() }
            .show()
    }

    /**
     * Shows the dialog of a permission; isDenied says it was denied for good, which the callback
     * gets back with the primary button.
     */
    @JvmStatic
    fun showPermissionDialog(
        context: Context,
        data: PermissionDialogData?,
        isDenied: Boolean,
        callback: PermissionCallback
    ) {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        var answered = false
        AlertDialog.Builder(context)
            .setMessage(data?.title?.text)
            .setPositiveButton(data?.primaryButton?.text) { _, _ ->
                answered = true
                callback.onSettingsOrRetry(isDenied)
            }
            .setNegativeButton(data?.secondaryButton?.text) { _, _ ->
                answered = true
                callback.onDismiss()
            }
            .setOnDismissListener { if (!answered) callback.onDismiss() }
            .show()
    }
}
