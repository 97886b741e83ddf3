/*
 * Callback contract for a photo-upload snippet: selecting or removing a photo, and opening the
 * gallery or camera.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet.UploadPhotosSnippetType1Data

interface UploadPhotosListener {
    fun onPhotoSelected(photo: UploadPhotosSnippetType1Data)
    fun onGalleryClicked()
    fun onCameraClicked()
    fun onPhotoRemoved(position: Int)
}
