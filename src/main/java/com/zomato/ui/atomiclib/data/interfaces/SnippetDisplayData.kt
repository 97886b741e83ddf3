package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/** The title, subtitle and image a snippet's header shows. */
interface SnippetDisplayData {
    val titleData: TextData?
    val subtitleData: TextData?
    val imageData: ImageData?
}
