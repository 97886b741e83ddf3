/*
 * Exposes one nullable tag placed at an image's bottom-right corner.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.TagData

interface ImageBottomRightTagProvider {
    val imageBottomRightTag: TagData?
}
