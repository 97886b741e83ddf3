/*
 * Exposes one nullable tag placed at an image's top-left corner.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.TagData

interface ImageTopLeftTagProvider {
    val imageTopLeftTag: TagData?
}
