package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.TagData

/**
 * Data that carries a tag drawn on its snippet.
 */
interface TaggedData {
    val tagData: TagData?
}
