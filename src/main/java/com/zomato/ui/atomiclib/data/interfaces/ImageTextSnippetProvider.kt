package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * An image-and-text snippet's data: image, title and subtitle, read alike by generic helpers.
 */
interface ImageTextSnippetProvider {
    val imageData: ImageData?
    val titleData: TextData?
    val subtitleData: TextData?
}
