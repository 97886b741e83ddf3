package com.zomato.ui.lib.organisms.snippets.imagetext.type13

/**
 * The pre-builder's name for the type 13 snippets built ahead of time: the same list that the
 * renderer draws from through ImageTextSnippetRegistry.
 */
object ImageTextType13Pool {
    val pendingCards: MutableList<ZImageTextSnippetType13>
        get() = ImageTextSnippetRegistry.instances
}
