package com.application.zomato.eduikit.filters.common

/**
 * One selectable filter. [postKey] is what a selection sends to the server; filters with the same
 * [parentId] and [isSingleSelect] set exclude each other.
 */
interface FilterItem {
    val id: String?
    val parentId: String?
    var isSelected: Boolean?
    val postKey: String?
    val isSingleSelect: Boolean?
    val filterGroup: FilterGroup
}
