package com.zomato.ui.atomiclib.atom.staticviews

import android.view.View
import com.zomato.ui.atomiclib.data.text.ZTextData

// Receiver forms of the StaticTextViewUtils binders, under the names the snippets call them by;
// each binds the ZTextData and hides the view when it has no text. The common three take a
// view that may be missing, and do nothing then.

fun StaticTextView?.setTextData(data: ZTextData?, emptyVisibility: Int = View.GONE) {
    StaticTextViewUtils.setTextData(this, data, emptyVisibility)
}

// hideIfEmpty hides the view without text; applyColor takes the data's text colour.
fun StaticTextView?.setTextData(data: ZTextData?, hideIfEmpty: Boolean, applyColor: Boolean) {
    StaticTextViewUtils.setTextData(this, data, hideIfEmpty, applyColor)
}

fun StaticTextView?.setStaticTextData(data: ZTextData?, emptyVisibility: Int = View.GONE) {
    StaticTextViewUtils.setTextData(this, data, emptyVisibility)
}

fun StaticTextView.setZTextData(data: ZTextData?, emptyVisibility: Int = View.GONE) {
    StaticTextViewUtils.setTextData(this, data, emptyVisibility)
}

fun StaticTextView?.setData(data: ZTextData?, emptyVisibility: Int = View.GONE) {
    StaticTextViewUtils.setTextData(this, data, emptyVisibility)
}

fun StaticTextView.updateStaticText(data: ZTextData?) {
    StaticTextViewUtils.setTextData(this, data)
}

fun StaticTextView.setTextAndColor(data: ZTextData?) {
    StaticTextViewUtils.setTextData(this, data)
}

fun StaticTextView.setStaticText(data: ZTextData?) {
    StaticTextViewUtils.setTextData(this, data)
}

fun StaticTextView.applyZTextData(data: ZTextData?) {
    StaticTextViewUtils.setTextData(this, data)
}

fun StaticTextView.bindSnippetText(data: ZTextData?) {
    StaticTextViewUtils.setTextData(this, data)
}

fun StaticTextView.fromTextData(data: ZTextData?) {
    StaticTextViewUtils.setTextData(this, data)
}

fun StaticTextView.setRichTextData(data: ZTextData?) {
    StaticTextViewUtils.setTextData(this, data)
}

fun StaticTextView.setSnippetTextInfoType13Data(data: ZTextData?) {
    StaticTextViewUtils.setTextData(this, data)
}

fun StaticTextView.setTextAndConfigure(data: ZTextData?) {
    StaticTextViewUtils.setTextData(this, data)
}

fun StaticTextView.setTextAndUpdateVisibility(data: ZTextData?) {
    StaticTextViewUtils.setTextData(this, data)
}

fun StaticTextView.setupTextByData(data: ZTextData?) {
    StaticTextViewUtils.setTextData(this, data)
}

fun StaticTextView.updateData(data: ZTextData?) {
    StaticTextViewUtils.setTextData(this, data)
}

/**
 * Sets only the text type (size and weight) of the view.
 */
fun StaticTextView.setStaticTextViewType(type: Int) {
    setTextViewType(type)
}

fun StaticTextView.applyTextStyle(type: Int) {
    setTextViewType(type)
}

// A ready icon drawable (see StaticViewIcons) in the start or end slot; null clears the slot and
// the other slots are kept. The member forms take an icon-font code instead.
fun StaticTextView.setTextDrawableStart(drawable: android.graphics.drawable.Drawable?) {
    val slots = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, slots[1], slots[2], slots[3])
}

fun StaticTextView.setTextDrawableEnd(drawable: android.graphics.drawable.Drawable?) {
    val slots = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(slots[0], slots[1], drawable, slots[3])
}
