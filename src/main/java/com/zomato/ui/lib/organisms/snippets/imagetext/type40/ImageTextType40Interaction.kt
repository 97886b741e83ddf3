package com.zomato.ui.lib.organisms.snippets.imagetext.type40

/** Callback for a tap on an image text card of type 40, given its bound data. */
interface ImageTextType40Interaction {
    fun onType40ItemClicked(item: ImageTextSnippetDataType40?)
}
