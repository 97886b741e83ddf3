package com.zomato.ui.lib.organisms.snippets.imagetext.type4

/** A tap on an image text type 4 tile. */
interface ImageTextType4Interaction {
    fun onImageTextType4Click(type: ImageTextSnippetDataType4?)
}
