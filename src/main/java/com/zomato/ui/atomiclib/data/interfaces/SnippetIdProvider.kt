package com.zomato.ui.atomiclib.data.interfaces

/**
 * A snippet that can be found in a list by its id (to replace, remove or anchor next to it).
 */
interface SnippetIdProvider {
    val id: String?
}
