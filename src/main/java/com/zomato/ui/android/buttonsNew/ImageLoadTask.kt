package com.zomato.ui.android.buttonsNew

import com.zomato.zimageloader.ZImageLoader

/** Loads the check label's image once [ImageSizer] has given the image view its final height. */
class ImageLoadTask(private val sizer: ImageSizer) : Runnable {
    override fun run() {
        ZImageLoader.loadImageSimple(sizer.label.image, null, sizer.imageUrl, null)
    }
}
