package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

/**
 * Callback for a tap on a v2 image text snippet of type 1, given its bound data (null when
 * nothing is bound). A listener that also implements ToggleInteraction hears the snippet's toggle.
 */
interface V2ImageTextInteraction {
    fun onImageTextType1V2Click(data: V2ImageTextSnippetDataType1?)
}
