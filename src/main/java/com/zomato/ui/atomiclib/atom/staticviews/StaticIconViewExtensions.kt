package com.zomato.ui.atomiclib.atom.staticviews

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
