/*
 * Items with a nullable, mutable selection state and a group identifier.
 */
package com.zomato.ui.atomiclib.utils

interface GroupSelectable {
    var isSelected: Boolean?
    val groupId: String?
}
