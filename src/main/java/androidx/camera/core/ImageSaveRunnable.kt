package androidx.camera.core

import com.zomato.library.locations.search.ui.LocationSearchFragment

/**
 * `$type` 0 saves the image file; any other value refreshes one item in the location list.
 */
class ImageSaveRunnable(
    val `$type`: Int,
    val inner: Any?,
    val extra: Any?
) : Runnable {
    override fun run() {
        when (`$type`) {
            0 -> saveImage()
            else -> refreshLocationItem()
        }
    }

    private fun refreshLocationItem() {
        val companion = LocationSearchFragment.Companion
        val adapter = extra as LocationSearchFragment
        val posObj = inner as Int?
        if (posObj != null) {
            val i2 = posObj
            val locationRVAdapter = adapter.adapter
            if (locationRVAdapter != null) {
                locationRVAdapter.notifyItemChanged(i2)
            }
        }
    }

    private fun saveImage() {
        // This is the camera library's own image-file save, merged here by the shrinker. The camera jar runs its
        // own copy, and nothing in the app builds this kind.
        Unit
    }
}
