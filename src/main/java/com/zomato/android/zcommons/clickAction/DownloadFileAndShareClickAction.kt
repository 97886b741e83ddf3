/*
 * Starts a DownloadManager download for a click action after two guards: a storage permission
 * check below Android Q, and a check that the system downloads provider is not disabled. If the
 * provider is disabled, a confirmation dialog offers to open its app settings and nothing is
 * downloaded. Otherwise a request built from the action's url, title, subtitle and file name is
 * enqueued. When a share sheet or completion handling is requested, the download id and a share
 * flag are passed to BasePreferencesManager under the two keys below. Exceptions inside the main
 * block are caught and logged rather than thrown.
 */
package com.zomato.android.zcommons.clickAction

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.permissions.PermissionLauncherProvider
import com.zomato.android.zcommons.permissions.StoragePermissionStatus
import com.zomato.android.zcommons.permissions.StoragePermissionUtils
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.init.getResourceString
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog
import com.zomato.ui.lib.data.action.DownloadFileAndShareActionData

object DownloadFileAndShareClickAction {
    /**
     * Package of the system downloads provider, used both for the enabled-state check and for the
     * settings intent.
     */
    private const val DOWNLOAD_MANAGER_PROVIDER = "com.android.providers.downloads"
    /**
     * Keys passed with the enqueued download id and with the share-or-not flag.
     */
    private const val DOWNLOAD_MANAGER_ID_SHARED_PREF = "download_manager_id"
    private const val SHARE_DOWNLOADED_MEDIA_SHARED_PREF = "share_downloaded_media"

    fun downloadAndShare(context: Context?, actionData: DownloadFileAndShareActionData) {
        // A live activity is needed for the dialogs and startActivity calls; with none, or with
        // one finishing or destroyed, the call ends silently.
        val activity = CommonsViewUtils.findActivity(context)?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        // Only below Q is storage permission checked before the download; from Q onward this block
        // is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val hasStoragePermission = StoragePermissionUtils.checkStoragePermissionStatus(
                activity = activity,
                permissionLauncher = (activity as? PermissionLauncherProvider)?.permissionLauncher,
                showPermissionDialog = true,
                rationalMessageResId = R.string.permission_storage_rationale_generic,
                requestCode = 16
            ) == StoragePermissionStatus.DENIED
            // The flag is true when the check returned DENIED, and then nothing is downloaded.
            if (hasStoragePermission) return

        }
        try {
            // Any of the three disabled states counts. For an unknown package,
            // getApplicationEnabledSetting throws IllegalArgumentException, which the outer catch
            // logs.
            val isDisabled = PackageManager.COMPONENT_ENABLED_STATE_DISABLED == activity.packageManager.getApplicationEnabledSetting(DOWNLOAD_MANAGER_PROVIDER) ||
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER == activity.packageManager.getApplicationEnabledSetting(DOWNLOAD_MANAGER_PROVIDER) ||
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED == activity.packageManager.getApplicationEnabledSetting(DOWNLOAD_MANAGER_PROVIDER)
            if (isDisabled) {
                // Only the positive button acts; the negative one is a no-op.
                ConfirmationDialog.ConfirmationDialogBuilder(
                    activity = activity
                ).apply {
                    title = getResourceString(R.string.download_manager_disabled_title)
                    positiveButtonText = getResourceString(R.string.permission_dialog_gotosettings)
                    listener = object : ConfirmationDialog.ConfirmationDialogListener {
                        override fun onPositiveClick(dialog: ConfirmationDialog?) {
                            dialog?.dismiss()
                            try {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                // Opens the downloads provider's own details page; if no activity
                                // handles that, the fallback starts the same action without a
                                // package.
                                intent.data = (Uri.parse("package:$DOWNLOAD_MANAGER_PROVIDER"))
                                activity.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                if (v.a != null) {
                                    CrashLogger.logException(e)
                                }
                                try {
                                    activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS))
                                } catch (fallbackException: ActivityNotFoundException) {
                                    if (v.a != null) {
                                        CrashLogger.logException(fallbackException)
                                    }
                                }
                            }
                        }

                        override fun onNegativeClick(dialog: ConfirmationDialog?) {
                            // Intentionally empty, no action on negative click
                        }
                    }
                }.build()
                // No download is queued while the provider is disabled.
                return
            }
            // A null url does nothing. The DownloadManager comes from the passed context, not from
            // the activity, and if that service is missing the request is skipped quietly.
            actionData.url?.let { url ->
                val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
                downloadManager?.let {
                    val request = DownloadManager.Request(Uri.parse(url))
                    actionData.title?.text?.let {
                        request.setTitle(it)
                    }
                    actionData.subtitle?.text?.let {
                        request.setDescription(it)
                    }
                    // Share-sheet downloads get no completion notification and no public Downloads
                    // destination, so DownloadManager keeps them in its default location.
                    if (actionData.openShareSheet != true) {
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    }
                    // A NullPointerException while setting the destination is logged, and the
                    // request is still enqueued without that destination.
                    try {
                        if (actionData.openShareSheet != true) {
                            request.setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                actionData.fileName ?: "-1"
                            )
                        }
                    } catch (e: NullPointerException) {
                        if (v.a != null) {
                            CrashLogger.logException(e)
                        }
                    }
                    val downloadId = downloadManager.enqueue(request)
                    // The id and flag are passed on only when a share sheet or completion handling
                    // is requested; for a plain download neither key is touched.
                    if (actionData.openShareSheet == true || actionData.shouldHandleDownloadCompleted == true) {
                        BasePreferencesManager.k(downloadId, DOWNLOAD_MANAGER_ID_SHARED_PREF)
                        // The flag mirrors openShareSheet: true for a share-sheet download, false
                        // when only completion handling was asked for.
                        if (actionData.openShareSheet == true) {
                            BasePreferencesManager.h(SHARE_DOWNLOADED_MEDIA_SHARED_PREF, true)
                        } else {
                            BasePreferencesManager.h(SHARE_DOWNLOADED_MEDIA_SHARED_PREF, false)
                        }
                    }
                    // The toast appears only when the action carries toast text, and it uses the
                    // passed context.
                    actionData.toast?.text?.let {
                        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: Exception) {
            // Covers the disabled check, dialog building and enqueue; logging happens only when
            // v.a is non-null.
            if (v.a != null) {
                CrashLogger.logException(e)
            }
        }
    }
}
