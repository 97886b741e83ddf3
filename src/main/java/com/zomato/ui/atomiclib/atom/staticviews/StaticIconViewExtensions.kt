package com.zomato.ui.atomiclib.atom.staticviews

import android.util.TypedValue
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData

// Receiver forms of StaticTextViewUtils.setIconData for icon views.

fun StaticIconView.setIconData(data: IconData?, defaultColor: Int? = null) {
    StaticTextViewUtils.setIconData(this, data, defaultColor)
}

fun StaticIconView.setIconData(data: ZIconData?, defaultColor: Int? = null) {
    StaticTextViewUtils.setIconData(this, data, defaultColor)
}

fun StaticIconView.bindIcon(iconData: IconData?) {
    StaticTextViewUtils.setIconData(this, iconData)
}

fun StaticIconView.bindIconData(iconData: IconData?) {
    StaticTextViewUtils.setIconData(this, iconData)
}

fun StaticIconView.bindStaticIconView(iconData: IconData?) {
    StaticTextViewUtils.setIconData(this, iconData)
}

fun StaticIconView.setStaticIconData(iconData: IconData?) {
    StaticTextViewUtils.setIconData(this, iconData)
}

fun StaticIconView.bindStaticIcon(iconData: IconData?) {
    StaticTextViewUtils.setIconData(this, iconData)
}

fun StaticIconView.setIconView(iconData: IconData?) {
    StaticTextViewUtils.setIconData(this, iconData)
}

// The icon drawn at iconSize px (unless the data sets its own size), in selectedColor when the data
// gives no colour.
fun StaticIconView.applySushiIconData(data: IconData?, selectedColor: Int?, iconSize: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize.toFloat())
    StaticTextViewUtils.setIconData(this, data, selectedColor)
}

// The icon drawn at size px, in the data's colour.
fun StaticIconView.setIcon(data: IconData?, size: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    StaticTextViewUtils.setIconData(this, data)
}
