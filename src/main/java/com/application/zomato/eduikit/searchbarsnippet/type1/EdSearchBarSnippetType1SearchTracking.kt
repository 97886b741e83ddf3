/*
 * Wraps a string-to-string map in a data class compared by content.
 */
package com.application.zomato.eduikit.searchbarsnippet.type1

data class EdSearchBarSnippetType1SearchTracking(
    val map: Map<String, String>
)
