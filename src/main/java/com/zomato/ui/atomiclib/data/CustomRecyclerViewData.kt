package com.zomato.ui.atomiclib.data

import java.io.Serializable

/**
 * Base of list items that are told apart by an integer view type.
 */
open class CustomRecyclerViewData(
    var type: Int = 0
) : Serializable
