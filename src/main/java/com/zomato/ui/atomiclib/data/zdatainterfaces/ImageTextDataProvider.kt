package com.zomato.ui.atomiclib.data.zdatainterfaces

import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * An image with a title beside it, already resolved into the view-ready Z types that
 * ZLottieImageTextView binds.
 */
interface ImageTextDataProvider {
    var zImageData: ZImageData?
    var zTitleData: ZTextData?
}
