package com.zomato.ui.lib.data.tab

/** A tab-snippet item that stands for a sub tab: the type of page the sub tab opens. */
interface SubTabProvider {
    val pageTypeEnum: String?
}
