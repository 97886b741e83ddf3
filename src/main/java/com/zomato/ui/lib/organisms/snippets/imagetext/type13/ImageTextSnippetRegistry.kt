/*
 * Holds a process-wide mutable list of type-13 snippet views and an integer counter.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type13

object ImageTextSnippetRegistry {
    val instances = ArrayList<ZImageTextSnippetType13>()
    var instanceCount = 0
}
