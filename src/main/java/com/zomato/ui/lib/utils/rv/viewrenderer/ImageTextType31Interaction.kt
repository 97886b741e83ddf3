package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31

/** Callback for a tap on an image text card of type 31, given its bound data. */
interface ImageTextType31Interaction {
    fun onImageTextType31Click(data: ImageTextSnippetDataType31?)
}
