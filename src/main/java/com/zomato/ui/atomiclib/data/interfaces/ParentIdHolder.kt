package com.zomato.ui.atomiclib.data.interfaces

/**
 * An item nested under another, knowing its parent's id (e.g. an option under its group).
 */
interface ParentIdHolder {
    var parentId: String?
}
