package com.zomato.ui.atomiclib.utils.rv.interfaces

import com.zomato.ui.atomiclib.data.image.Border

/**
 * Items whose border (width, radius, colours) decorations read to draw around them.
 */
interface BorderDataProvider {
    val border: Border?
}
