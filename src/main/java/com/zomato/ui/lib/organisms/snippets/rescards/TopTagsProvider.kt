/*
 * Exposes a nullable list of top tags; entries themselves may be null.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.TagData

interface TopTagsProvider {
    val topTags: List<TagData?>?
}
