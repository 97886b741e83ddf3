/*
 * Reacts to the sheet's background image load. Starting a load arms a short timer on the sheet's
 * handler, and a ready bitmap lays out the top and bottom background images before telling the
 * sheet they changed. The imageLoadStarted flag is shared with the sheet and decides whether the
 * top image is shown.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.graphics.Bitmap
import android.view.View
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zimageloader.ZImageLoader

/**
 * Load callback for the sheet's background images: once loaded, shows the top
 * and bottom background images sized by their aspect ratios.
 */
class ImageLoadCallback(val sheet: BaseGenericBottomSheet) : ZImageLoader.LoadCallback {

    override fun onStart() {
        sheet.imageLoadStarted = true
        // Clearing pending callbacks first keeps only the latest load's timer alive.
        sheet.imageLoadHandler.value.let {
            it.removeCallbacksAndMessages(null)
            // An image slower than 300 ms is no longer shown at the top when it arrives.
            it.postDelayed({ sheet.imageLoadStarted = false }, 300)
        }
    }

    override fun onFailure(error: Exception?, failedUrls: List<*>?) {
    }

    override fun onResourceReady(view: View?, resource: Bitmap?) {
        // Cancelling the timer here freezes imageLoadStarted at its value on arrival: still true
        // if the bitmap came in time.
        sheet.imageLoadHandler.value.removeCallbacksAndMessages(null)
        // Nothing is laid out once the sheet's view no longer exists.
        if (sheet.view != null) {
            sheet.bottomSheetData?.topBgImage?.let { topBgImageData ->
                if (sheet.imageLoadStarted) {
                    sheet.topBgImage.visibility = View.VISIBLE
                    // Height is device width divided by the aspect ratio, with 1 as the default:
                    // on a 1080 px wide screen a ratio of 2 gives 540 px, and a null ratio gives
                    // 1080 px.
                    val x = (ViewUtils2.getDeviceWidth() /
                                    (topBgImageData.aspectRatio ?: 1f)).toInt()
                    ViewUtils.setHeight(sheet.topBgImage, x)
                    sheet.topBgImage.setImageBitmap(resource)
                } else {
                    sheet.topBgImage.visibility = View.GONE
                }
            } ?: run {
                sheet.topBgImage.visibility = View.GONE
            }
            sheet.bottomSheetData?.bottomBgImage?.let {
                val height = (ViewUtils2.getDeviceWidth() /
                        (it.aspectRatio ?: 1f)).toInt()
                ViewUtils.setHeight(sheet.bottomBgImage, height)
                // The bottom image is loaded from its own image data, not from the delivered
                // bitmap.
                ViewUtils2.setImageData(sheet.bottomBgImage, it, null)
            } ?: run {
                sheet.bottomBgImage.visibility = View.GONE
            }
            sheet.onBgImagesUpdated()
        }
    }
}
