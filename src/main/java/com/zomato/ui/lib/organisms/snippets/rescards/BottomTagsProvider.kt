/*
 * Exposes a nullable list of tag data for a card's bottom area.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.TagData

interface BottomTagsProvider {
    val bottomTags: List<TagData>?
}
