package com.zomato.ui.atomiclib.data.interfaces

/**
 * Items that belong to a named group (e.g. one selection group), found by groupId.
 */
interface GroupIdentifiable {
    val groupId: String?
}
