package com.zomato.ui.lib.organisms.snippets.imagetext.type11

/** The host of an image text type 11 card: the card's tap (SnippetClickRouter kind 6) reports its data here. */
interface ImageTextSnippetType11Interaction {
    fun onImageTextSnippetType11Click(data: ImageTextSnippetDataType11?)
}
