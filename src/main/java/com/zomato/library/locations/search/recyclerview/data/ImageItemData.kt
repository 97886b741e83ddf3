/*
 * Holds a drawable and a scale factor, which defaults to 1, for a list row of view type 8. Any two
 * instances of this exact class compare equal, whatever their image or scale.
 */
package com.zomato.library.locations.search.recyclerview.data

import android.graphics.drawable.Drawable
import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData

class ImageItemData(
        val image: Drawable,
        val scale: Float = 1f
): RecyclerViewItemData {
    override val type: Int get() = 8

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            javaClass != other?.javaClass -> return false
        }
        return true
    }
}
