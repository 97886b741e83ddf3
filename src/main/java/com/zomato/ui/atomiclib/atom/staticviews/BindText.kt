package com.zomato.ui.atomiclib.atom.staticviews

import android.view.View
import android.widget.TextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Binds a styled text to the view, hiding the view when there is no text.
 */
fun TextView.bindText(data: ZTextData?) = StaticTextViewUtils.setTextData(this, data, View.GONE)

// A server text in the default text type (13), the same way.
fun bindText(view: TextView?, data: TextData?) =
    StaticTextViewUtils.setTextData(view, ZTextData.create(textViewType = 13, textData = data), View.GONE)
