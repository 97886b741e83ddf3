package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

/**
 * V2 image text type 16 cards built ahead of the first list: the pre-builder fills [pendingCards] and the renderer hands
 * them out in order from [pool], moving [index] each time it takes one.
 */
object ImageTextSnippetPool16 {

    val pendingCards: MutableList<V2ImageTextSnippetType16View> = ArrayList()

    val pool: List<V2ImageTextSnippetType16View>
        get() = pendingCards

    var index: Int = 0
}
