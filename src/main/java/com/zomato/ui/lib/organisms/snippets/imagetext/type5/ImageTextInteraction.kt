package com.zomato.ui.lib.organisms.snippets.imagetext.type5

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

/**
 * Callback for a tap on an image text snippet of type 5, given its bound data.
 */
interface ImageTextInteraction {
    fun onImageTextType5Click(data: ImageTextSnippetDataType5?)

    // Taps its click dispatchers report; a host overrides the ones it handles.
    fun onImageTextType5TopRightIconClick(clickAction: ActionItemData?, view: WeakReference<ImageTextSnippetType5View>?) {}
}
