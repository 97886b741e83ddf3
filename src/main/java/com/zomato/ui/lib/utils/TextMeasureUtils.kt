package com.zomato.ui.lib.utils

import android.content.Context
import android.graphics.Rect
import com.zomato.ui.atomiclib.utils.ViewUtils2

// Text measuring for fields that fit their text type to the width they have.

/**
 * The bold text type of this type's size (text types are weight digit * 10 + size digit; bold is
 * weight 4, 700), for measuring text the way a bold field draws it.
 */
@Suppress("UNUSED_PARAMETER")
fun Int.getBoldTypeId(context: Context): Int = 40 + this % 10

/** The bounds of this text at [textSizePx] in the typeface of text type [typeId]. */
fun String.textWidth(textSizePx: Float, typeId: Int): Rect {
    return SnippetViewUtils.getTextBounds(this, textSizePx, ViewUtils2.getTypeface(typeId))
}
