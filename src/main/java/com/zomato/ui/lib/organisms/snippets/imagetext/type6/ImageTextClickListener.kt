/*
 * Callback through which the type-6 image-text snippet reports taps.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type6

interface ImageTextClickListener {
    fun onImageTextType6Click(data: ImageTextSnippetDataType6?)
}
