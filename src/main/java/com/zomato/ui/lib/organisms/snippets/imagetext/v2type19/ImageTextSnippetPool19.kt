package com.zomato.ui.lib.organisms.snippets.imagetext.v2type19

/**
 * V2 image text type 19 cards built ahead of the first list: the pre-builder fills [pendingCards] and the renderer hands
 * them out in order from [pool], moving [index] each time it takes one.
 */
object ImageTextSnippetPool19 {

    val pendingCards: MutableList<ZV2ImageTextSnippetType19> = ArrayList()

    val pool: List<ZV2ImageTextSnippetType19>
        get() = pendingCards

    var index: Int = 0
}
