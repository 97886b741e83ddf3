/*
 * Draws the holder's cachedBitmap as an inline text icon aligned to the baseline
 * (DynamicDrawableSpan(1)). getDrawable builds a new BitmapDrawable sized to the bitmap's
 * intrinsic size whenever the span asks for one.
 */
package com.zomato.android.zcommons.search.viewholders

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

class AutoSuggestIconSpan(private val holder: AutoSuggestGenericViewHolder) : DynamicDrawableSpan(1) {
    override fun getDrawable(): Drawable {
        val bitmapDrawable = BitmapDrawable(holder.itemView.context.resources, holder.cachedBitmap)
        bitmapDrawable.setBounds(0, 0, bitmapDrawable.intrinsicWidth, bitmapDrawable.intrinsicHeight)
        return bitmapDrawable
    }
}
