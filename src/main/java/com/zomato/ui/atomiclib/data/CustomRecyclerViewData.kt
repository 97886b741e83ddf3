package com.zomato.ui.atomiclib.data

import java.io.Serializable

/**
 * Base of list items that are told apart by an integer view type. The Java rows read [type] as a
 * field and also override its accessors, so it is a plain field with open accessor functions.
 */
open class CustomRecyclerViewData(
    @JvmField
    var type: Int = 0
) : Serializable {

    open fun getType(): Int = type

    open fun setType(type: Int) {
        this.type = type
    }
}
