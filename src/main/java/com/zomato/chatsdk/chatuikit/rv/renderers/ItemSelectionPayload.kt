package com.zomato.chatsdk.chatuikit.rv.renderers

/**
 * Partial update of an item selection snippet: the stepper of snippet snippetId in section
 * sectionId shows count (a null count leaves it as it is).
 */
data class ItemSelectionPayload(
    val sectionId: String?,
    val snippetId: String?,
    val count: Int?
)
