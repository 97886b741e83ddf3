package com.zomato.ui.lib.organisms.snippets.helper

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * What a simple image-and-text snippet offers to helpers that do not know its exact type: its
 * image, title, subtitle and tap action.
 */
interface ImageTextSnippetDataContract {
    val imageData: ImageData?
    val titleData: TextData?
    val subtitleData: TextData?
    val clickAction: ActionItemData?
}
