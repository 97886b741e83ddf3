/*
 * Works out storage and media read permissions by Android version and media type.
 * getStoragePermissionsFor builds the list. checkStoragePermissionStatus grades it as FULL,
 * PARTIAL or DENIED and, when given a launcher, prompts through a rationale Snackbar or
 * requestStoragePermissions.
 */
package com.zomato.android.zcommons.permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type21.circular.SwitchClickListener
import com.google.android.material.snackbar.Snackbar
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.ui.atomiclib.init.getString2

/**
 * From Android 14 the partial-selection permission is added, so the user may grant access to
 * selected photos and videos only.
 */
fun ActivityResultLauncher<Array<String>>.requestStoragePermissions(mediaType: StoragePermissionMediaType) {
    val permissionsToRequest = getStoragePermissionsFor(mediaType)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        permissionsToRequest.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
    }
    launch(permissionsToRequest.toTypedArray())
}

// How much media the app may read right now, asking for nothing; null without an activity.
fun getStoragePermissionStatus(activity: Activity?): StoragePermissionStatus? =
    activity?.let { checkStoragePermissionStatus(it, null, false) }

/**
 * Returns DENIED even after prompting, and the grant arrives through the launcher's callback. For
 * example, IMAGES_AND_VIDEOS on Android 13 with only images granted has 1 of 2 granted, which is
 * not FULL, so the result is DENIED.
 */
fun checkStoragePermissionStatus(
    activity: Activity,
    requestPermissions: ActivityResultLauncher<Array<String>>? = null,
    shouldShowRationale: Boolean = true,
    rationeleMessageId: Int? = null,
    mediaType: StoragePermissionMediaType = StoragePermissionMediaType.IMAGES
): StoragePermissionStatus {
    if (PermissionChecks.isPreMarshmallow()) {
        return StoragePermissionStatus.FULL
    }
    val permissions = getStoragePermissionsFor(mediaType)

    val permissionsGranted = permissions.map {
        ContextCompat.checkSelfPermission(activity, it)
    }.filter { it == PackageManager.PERMISSION_GRANTED }

    // Every listed permission must be granted. An empty list would give 0 == 0 and count as FULL.
    if (permissionsGranted.size == permissions.size) {
        return StoragePermissionStatus.FULL
    }

    // True if any listed permission has a rationale due.
    val shouldShowPermissionRationale = permissions
        .firstOrNull { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        ?.let { true } ?: false

    // Partial access ends the check before any prompt, so a user who selected some media is not
    // asked again here.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return StoragePermissionStatus.PARTIAL
        }
    }

    when {
        // The Snackbar needs a launcher, shouldShowRationale and a due rationale. Its text comes
        // from rationeleMessageId when given, else from the default storage rationale.
        requestPermissions != null && shouldShowRationale && shouldShowPermissionRationale -> {
            activity.findViewById<View>(android.R.id.content).run {
                val rationaleMessage = CommunicatorHolder.communicator.run {
                    val defaultMessage = getString2(R.string.permission_storage_rationale)
                    if (rationeleMessageId != null) getString2(rationeleMessageId) else defaultMessage
                }
                Snackbar.make(this, rationaleMessage, Snackbar.LENGTH_INDEFINITE).apply {
                    setAction(
                        R.string.ok, SwitchClickListener(1, requestPermissions, mediaType))
                    show()
                }
            }
        }
        else -> {
            // Otherwise the request goes out directly, or nothing happens when no launcher was
            // passed, as with getStoragePermissionStatus.
            requestPermissions?.requestStoragePermissions(mediaType)
        }
    }
    return StoragePermissionStatus.DENIED
}

fun getStoragePermissionsFor(mediaType: StoragePermissionMediaType): ArrayList<String> {
    return arrayListOf<String>().apply {
        // From Android 13 the permissions are per media type. Below it, both legacy storage
        // permissions are listed whatever the media type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (mediaType == StoragePermissionMediaType.IMAGES ||
                mediaType == StoragePermissionMediaType.IMAGES_AND_VIDEOS
            ) {
                add(Manifest.permission.READ_MEDIA_IMAGES)
            }
            if (mediaType == StoragePermissionMediaType.VIDEOS ||
                mediaType == StoragePermissionMediaType.IMAGES_AND_VIDEOS
            ) {
                add(Manifest.permission.READ_MEDIA_VIDEO)
            }
        } else {
            add(Manifest.permission.READ_EXTERNAL_STORAGE)
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}
