package com.zomato.ui.lib.organisms.snippets.imagetext.type35

/**
 * Callback for a tap on an image text snippet of type 35 shown inside another component (for
 * example a carousel gallery page).
 */
interface ImageTextType35Listener {
    fun onImageTextType35Click(type35: ImageTextSnippetDataType35?)
}
