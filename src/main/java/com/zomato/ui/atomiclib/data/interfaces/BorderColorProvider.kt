package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.ColorData

/** Snippet data with a border colour of its own. */
interface BorderColorProvider {
    val borderColor: ColorData?
}
