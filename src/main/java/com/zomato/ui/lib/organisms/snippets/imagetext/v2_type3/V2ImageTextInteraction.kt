package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3

/** Told when a v2 type 3 card with a click action is tapped. */
interface V2ImageTextInteraction {
    fun onImageTextType3V2Click(data: V2ImageTextSnippetDataType3?)
}
