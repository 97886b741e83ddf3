package com.application.zomato.eduikit.pillsnippet.type2

/**
 * An item that belongs to a group of which one member is selected at a time, like a row of pills
 * answering one form question.
 */
interface SelectableGroupItem {
    var groupId: String?
    var isSelected: Boolean?
}
