package com.zomato.dining.zGalleryV2.view.adapter

import android.graphics.Bitmap
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData

/**
 * Declared as a fun interface so callers can pass a lambda. The bitmap may be null.
 */
fun interface ImageBitmapListener {
    fun onImageBitmapReady(bitmap: Bitmap?, key: String, imageData: ZGalleryImageData)
}
