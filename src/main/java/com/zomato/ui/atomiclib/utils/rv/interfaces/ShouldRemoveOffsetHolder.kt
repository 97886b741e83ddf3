package com.zomato.ui.atomiclib.utils.rv.interfaces

/** Rows that can ask the list's spacing not to add its usual offset around them. */
interface ShouldRemoveOffsetHolder {
    var shouldRemoveOffset: Boolean?
}
