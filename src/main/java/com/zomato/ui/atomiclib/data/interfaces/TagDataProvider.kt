package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.TagData

/**
 * Data showing a tag (a small label) with its content.
 */
interface TagDataProvider {
    val tagData: TagData?
}
