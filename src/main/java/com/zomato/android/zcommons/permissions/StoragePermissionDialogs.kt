/*
 * Decides how to handle storage access for SelectMediaActivity: request the permissions again, or
 * show a manage-access alert. showManageAccessAlert builds the permission list for the SDK level
 * and media type and checks each one for a rationale. If any needs a rationale, it calls
 * requestStoragePermissions on the launcher. Otherwise it builds AlertData with two text buttons
 * and shows it through AlertDialogFactory, with a ManageAccessButtonListener holding the same
 * launcher, media type and activity. The label property supplies the media noun used in the button
 * and subtitle text.
 */
package com.zomato.android.zcommons.permissions

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import com.application.zomato.district.R
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.init.getFormattedString
import com.zomato.ui.atomiclib.init.getString
import com.zomato.ui.atomiclib.utils.AlertDialogFactory

val StoragePermissionMediaType.label: String
    get() = when (this) {
        StoragePermissionMediaType.IMAGES -> getString(R.string.commons_kit_photos)
        StoragePermissionMediaType.VIDEOS -> getString(R.string.commons_kit_videos)
        StoragePermissionMediaType.IMAGES_AND_VIDEOS -> getString(R.string.commons_kit_media)
        else -> getString(R.string.commons_kit_photos)
    }

fun showManageAccessAlert(
    activity: SelectMediaActivity,
    requestPermissions: ActivityResultLauncher<Array<String>>,
    mediaType: StoragePermissionMediaType,
) {
    val permissions = mutableListOf<String>()
    // From Android 13, granular media permissions apply: IMAGES_AND_VIDEOS gives READ_MEDIA_IMAGES
    // and READ_MEDIA_VIDEO, and IMAGES gives only the first. Below that level, both legacy storage
    // permissions are added whatever the media type.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (mediaType == StoragePermissionMediaType.IMAGES || mediaType == StoragePermissionMediaType.IMAGES_AND_VIDEOS) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        }
        if (mediaType == StoragePermissionMediaType.VIDEOS || mediaType == StoragePermissionMediaType.IMAGES_AND_VIDEOS) {
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
        }
    } else {
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    // If a rationale should be shown for any permission, request normally
    val shouldShowRationale = permissions.firstOrNull {
        ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
    } != null
    if (shouldShowRationale) {
        requestPermissions.requestStoragePermissions(mediaType)
        // Returning here keeps the alert from also appearing after the request is launched.
        return
    }

    // Otherwise show the manage access dialog
    val alertData = AlertData()
    val positiveAction = ButtonData()
    // mediaType.label fills the format argument, so the text follows the requested media type.
    positiveAction.text = getFormattedString(R.string.commons_kit_select_more, mediaType.label)
    positiveAction.type = "text"
    positiveAction.size = "medium"
    positiveAction.identificationData = IdentificationData("MANAGE_ACCESS", null)
    positiveAction.color = ColorData("theme", "600")
    alertData.positiveAction = positiveAction
    val negativeAction = ButtonData()
    // The settings option sits on the negative action and is styled grey, while the positive one
    // uses the theme colour.
    negativeAction.text = getString(R.string.commons_kit_change_settings)
    negativeAction.type = "text"
    negativeAction.size = "medium"
    negativeAction.identificationData = IdentificationData("SETTINGS", null)
    negativeAction.color = ColorData("grey", "800")
    alertData.negativeAction = negativeAction
    alertData.title = TextData(getString(R.string.commons_kit_manage_storage_access), null, TextSizeData("bold", "600"))
    alertData.subtitle1 = TextData(
        getFormattedString(R.string.commons_kit_partial_selected_message, getString(R.string.app_name), mediaType.label),
        ColorData("grey", "600"),
        TextSizeData("regular", "300")
    )
    alertData.image = ImageData("drawable://2131231502")
    val callback = ManageAccessButtonListener(requestPermissions, mediaType, activity)
    // The listener passed here handles the dialog's button taps, using the same launcher, media
    // type and activity as this call.
    AlertDialogFactory.showWithOptions(alertData, activity, callback)
}
