package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ImageTextDataProvider
import com.zomato.ui.lib.organisms.snippets.headers.ImageTextData

/**
 * One bottom item of the home list header as ZLottieImageTextView binds it; an item without an
 * image shows its title alone.
 */
class ImageTextZData(data: ImageTextData) : ImageTextDataProvider {
    override var zImageData: ZImageData? = data.imageData?.let { ZImageData.fromImageData(it) }
    override var zTitleData: ZTextData? = ZTextData.build(13, data.titleData)
}
