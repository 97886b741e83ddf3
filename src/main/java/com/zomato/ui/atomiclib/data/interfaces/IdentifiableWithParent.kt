package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data whose id is unique only within its parent (e.g. a form field's row), so two items are the
 * same item when both ids match.
 */
interface IdentifiableWithParent {
    val id: String?
    val parentId: String?
}
