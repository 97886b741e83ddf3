/*
 * Exposes one nullable tag drawn as text above an image.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.TagData

interface ImageTopTagTextProvider {
    val imageTopTagText: TagData?
}
