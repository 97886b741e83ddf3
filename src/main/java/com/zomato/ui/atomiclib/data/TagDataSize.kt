package com.zomato.ui.atomiclib.data

/**
 * Size names of a tag (TagData.tagSize).
 */
object TagDataSize {
    const val DEFAULT = "default"
    const val DEFAULT_SIZE = "default_size"
    const val MEDIUM = "medium"
    const val BOTTOM_TAG = "bottom_tag"
}
