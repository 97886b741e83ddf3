package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A snippet's core content (image, title, subtitle), so decorations and trackers can read it
 * without knowing the concrete type.
 */
interface SnippetDataProvider {
    val imageData: ImageData?
    val titleData: TextData?
    val subtitleData: TextData?
}
