package com.application.zomato.eduikit.utils

import android.content.res.ColorStateList
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.util.WeakHashMap

// The colour each view had before its first bind, so a recycled view goes back to it
private val initialTextColors = WeakHashMap<StaticTextView, ColorStateList>()

/**
 * Binds [data] like StaticTextViewUtils.setTextData, but first puts back the view's own text
 * colour: the binder falls back to the current colour when the data has none, which on a recycled
 * view would be the previous item's.
 */
fun StaticTextView?.setTextAndResetColor(data: ZTextData?) {
    this ?: return
    val initial = initialTextColors.getOrPut(this) { textColors }
    setTextColor(initial)
    StaticTextViewUtils.setTextData(this, data)
}
