/*
 * Runs a two-step profile image upload: it asks the repository for a pre-signed URL and upload id,
 * then sends the stored file to that URL, showing progress through isUploading and the final
 * outcome through uploadResult. Callers set fileName, imageFile, mimeType and imageUri before
 * calling handleUploadedImageUri, because both requests read them. Network calls run on
 * Dispatchers.IO. State is written from coroutines launched on viewModelScope's main dispatcher,
 * since LiveData.value may only be set on the main thread.
 */
package com.application.zomato.gooutandroid.editProfile.upload

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zomato.commons.network.Resource
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ImageUploadHandlerViewmodel @Inject constructor(
    private val repository: ImageUploadRepository
) : ViewModel() {
    /**
     * Filled from the pre-signed URL response and read later by uploadToS3, so these carry state
     * between the two requests.
     */
    var preSignedUrl: String? = null
    var ephemeralUploadId: String? = null
    var imageUri: Uri? = null
    var imageFile: File? = null
    var mimeType: String? = null
    var fileName: String? = null

    /**
     * Starts as null and only ever receives a non-null value, after a successful upload.
     */
    private val _uploadResult = MutableLiveData<UpdateProfileImageData?>(null)
    val uploadResult: LiveData<UpdateProfileImageData?> = _uploadResult

    private val _isUploading = MutableStateFlow(false)
    val isUploading: StateFlow<Boolean> = _isUploading

    /**
     * The flag is cleared when the upload finishes or either request fails; uploadResult is set
     * only after a successful upload.
     */
    fun handleUploadedImageUri() {
        _isUploading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val preSignedUrlResponse = repository.getPreSignedUrl(PreSignedUrlRequest(fileName))
            if (preSignedUrlResponse.status == Resource.Status.SUCCESS) {
                // Hands the response back to the main dispatcher so the fields are written and the
                // next step starts there, not on the IO thread.
                viewModelScope.launch {
                    ephemeralUploadId = preSignedUrlResponse.data?.ephemeralUploadId
                    preSignedUrl = preSignedUrlResponse.data?.preSignedUrl
                    uploadToS3()
                }
            } else {
                viewModelScope.launch { _isUploading.value = false }
            }
        }
    }

    private fun uploadToS3() {
        viewModelScope.launch(Dispatchers.IO) {
            // A success response with no URL ends the flow here and clears isUploading.
            if (TextUtils.isEmpty(preSignedUrl)) {
                viewModelScope.launch { _isUploading.value = false }
                return@launch
            }
            // The !! cannot fail here because the check above returns when the URL is null or
            // empty.
            val uploadResponse = repository.uploadToS3(imageFile, preSignedUrl!!, mimeType)
            if (uploadResponse.status == Resource.Status.SUCCESS) {
                viewModelScope.launch {
                    _isUploading.value = false
                    // Pairs the picked content Uri with the id issued by the first request, so the
                    // caller can refer to the uploaded image.
                    _uploadResult.value = UpdateProfileImageData(imageUri, ephemeralUploadId)
                }
            } else {
                viewModelScope.launch { _isUploading.value = false }
            }
        }
    }

    companion object {
        // Returns the extension of the content's display name, or null if it can't be read.
        fun getFileName(context: Context, uri: Uri): String? {
            val contentResolver = context.contentResolver
            val cursor = contentResolver.query(uri, null, null, null, null)
            // use closes the cursor whether or not a row exists. A null cursor or an empty result
            // leaves name null.
            val name = cursor?.use {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (it.moveToFirst()) {
                    return@use it.getString(nameIndex)
                }
                null
            }
            // For a display name "photo.jpg" this gives "jpg". A name with no dot gives "" rather
            // than null.
            return name?.substringAfterLast('.', "")
        }
    }
}
