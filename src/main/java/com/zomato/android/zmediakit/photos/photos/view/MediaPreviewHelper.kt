package com.zomato.android.zmediakit.photos.photos.view

/**
 * What the picker's preview does around a camera launch.
 */
fun interface MediaPreviewHelper {
    fun onLaunchCamera()
}
