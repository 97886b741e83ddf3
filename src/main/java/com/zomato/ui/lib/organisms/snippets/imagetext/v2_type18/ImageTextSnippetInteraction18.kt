package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18

/**
 * Callback for a tap on a v2 image text snippet of type 18, given its bound data (null when
 * nothing is bound).
 */
interface ImageTextSnippetInteraction18 {
    fun onZV2ImageTextSnippetType18Clicked(data: V2ImageTextSnippetDataType18?)
}
