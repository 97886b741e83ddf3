package com.zomato.ui.lib.organisms.snippets.imagetext.v2type46

/**
 * Callback for a tap on a v2 image text snippet of type 46, given its bound data.
 */
interface V2ImageTextSnippetType46Interaction {
    fun onV2ImageTextSnippetType46Clicked(data: V2ImageTextSnippetDataType46?)
}
