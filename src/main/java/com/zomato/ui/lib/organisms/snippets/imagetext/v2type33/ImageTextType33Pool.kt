package com.zomato.ui.lib.organisms.snippets.imagetext.v2type33

/**
 * V2 image text type 33 cards built ahead of the first list: the pre-builder fills [pendingCards] and the renderer hands
 * them out in order from [pool], moving [index] each time it takes one.
 */
object ImageTextType33Pool {

    val pendingCards: MutableList<ImageTextType33Snippet> = ArrayList()

    val pool: List<ImageTextType33Snippet>
        get() = pendingCards

    var index: Int = 0
}
