package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Data with a title and a subtitle text next to an image.
 */
interface ImageTextDataProvider {
    val titleData: TextData?
    val subtitleData: TextData?
}
