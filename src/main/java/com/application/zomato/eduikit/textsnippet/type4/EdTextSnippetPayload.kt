package com.application.zomato.eduikit.textsnippet.type4

/**
 * Payload that re-renders a type-4 text snippet in place with new data, so an edit field keeps its
 * view (and focus) while the list around it changes.
 */
data class EdTextSnippetPayload(
    val newData: EdTextSnippetDataType4?
) {
    val data: EdTextSnippetDataType4? get() = newData
}
