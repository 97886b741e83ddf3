package com.zomato.ui.lib.organisms.snippets.imagetext.v4type14

/** Told when a v4 type 14 card is tapped. */
interface V4ImageTextListener {
    fun onV4ImageTextSnippetType14Clicked(data: V4ImageTextSnippetType14Data?)
}
