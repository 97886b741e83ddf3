/*
 * Sends a click on a gallery image view to the fragment, along with that image's click action.
 */
package com.zomato.dining.zGalleryV2.view

import android.view.View
import com.zomato.ui.atomiclib.data.image.ImageData

class ImageActionClickListener(private val fragment: ZGalleryV2Fragment, val imageData: ImageData) : View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.handleClickActions(imageData.clickAction)
    }
}
