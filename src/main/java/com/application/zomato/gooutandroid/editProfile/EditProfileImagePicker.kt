/*
 * Handles the image-picker result for the edit-profile fragment. It copies the picked content into
 * a cache file and stores the uri, file, mime type and name on the fragment's upload view model.
 * It then asks that view model to handle the uploaded image.
 */
package com.application.zomato.gooutandroid.editProfile

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.application.zomato.gooutandroid.editProfile.upload.ImageUploadHandlerViewmodel
import java.io.File
import java.io.IOException

class EditProfileImagePicker(val fragment: EditProfileFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        uri?.let { nonNullUri ->
            val context = fragment.context
            context?.run {
                val imageUploadHandlerViewmodel = fragment.imageUploadViewModel
                try {
                    val inputStream = contentResolver.openInputStream(nonNullUri)
                        ?: throw IOException("Failed to open input stream for URI: $nonNullUri")
                    // The name is fixed, so each pick overwrites the previous temporary copy.
                    val tempFile = File(cacheDir, "temp_image")
                    tempFile.outputStream().use { output ->
                        inputStream.use { input ->
                            input.copyTo(output, 1024)
                        }
                    }
                    // A throw before this point leaves all four fields unchanged.
                    imageUploadHandlerViewmodel.imageUri = nonNullUri
                    imageUploadHandlerViewmodel.imageFile = tempFile
                    imageUploadHandlerViewmodel.mimeType = contentResolver.getType(nonNullUri)
                    imageUploadHandlerViewmodel.fileName = ImageUploadHandlerViewmodel.getFileName(
                        this as dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper,
                        nonNullUri
                    )
                } catch (e: Throwable) {
                }
            }
            // This runs for every non-null uri, whether or not the fields above were set; a null
            // uri does nothing.
            fragment.imageUploadViewModel.handleUploadedImageUri()
        }
    }
}
