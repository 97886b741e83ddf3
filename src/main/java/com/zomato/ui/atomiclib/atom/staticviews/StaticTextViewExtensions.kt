package com.zomato.ui.atomiclib.atom.staticviews

import android.view.View
import com.zomato.ui.atomiclib.data.text.ZTextData

// Receiver forms of the StaticTextViewUtils binders, as the snippets call them.

fun StaticTextView.setTextData(data: ZTextData?, emptyVisibility: Int = View.GONE) {
    StaticTextViewUtils.setTextData(this, data, emptyVisibility)
}

fun StaticTextView.setStaticTextData(data: ZTextData?, emptyVisibility: Int = View.GONE) {
    StaticTextViewUtils.setTextData(this, data, emptyVisibility)
}

fun StaticTextView.setZTextData(data: ZTextData?, emptyVisibility: Int = View.GONE) {
    StaticTextViewUtils.setTextData(this, data, emptyVisibility)
}

fun StaticTextView.setData(data: ZTextData?, emptyVisibility: Int = View.GONE) {
    StaticTextViewUtils.setTextData(this, data, emptyVisibility)
}
