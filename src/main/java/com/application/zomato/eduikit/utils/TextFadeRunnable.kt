/*
 * Runnable that rebinds text data onto a static text view, then fades the view to full opacity
 * over 100 milliseconds.
 */
package com.application.zomato.eduikit.utils

import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

class TextFadeRunnable(val textView: StaticTextView, val textData: ZTextData?) : Runnable {
    override fun run() {
        AtomicViewBinder.bindStaticTextView(textView, textData, false, 62)
        textView.animate().alpha(1f).setDuration(100L)
    }
}
