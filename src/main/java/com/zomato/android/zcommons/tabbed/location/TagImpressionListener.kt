package com.zomato.android.zcommons.tabbed.location

import com.zomato.ui.atomiclib.data.TagData

/** Told when a location header's tag is first shown, so the page can track the impression. */
fun interface TagImpressionListener {
    fun onTagImpression(tagData: TagData)

    /** What the location snippet calls as the tag comes into view. */
    fun onTagViewShown(tagData: TagData) = onTagImpression(tagData)
}
