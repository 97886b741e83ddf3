/*
 * Sends clicks on an image view to the gallery fragment's click-action handler, using the bound
 * image data.
 */
package com.zomato.dining.zGalleryV2.view

import android.view.View
import com.zomato.ui.atomiclib.data.image.ImageData

class ImageClickListener(private val fragment: ZGalleryV2Fragment, val imageData: ImageData) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.handleClickActions(imageData.clickAction)
    }
}
