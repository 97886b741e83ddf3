package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data with an id, so lists can find, update or remove its item.
 */
interface IdentifiableData : SnippetIdProvider {
    override val id: String?
}
