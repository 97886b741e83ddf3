package com.zomato.ui.android.tabs.customtablayout

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/** What a switcher tab shows: a title, a subtitle, an image above them, and whether it is on. */
data class SwitcherTabData(
    val titleText: TextData? = null,
    val subtitle: TextData? = null,
    val image: ImageData? = null,
    val selected: Boolean = false,
) {
    /** The pager adapter of a [ZSwitcherTabLayout] hands the tabs their data through this. */
    interface SwitcherTabAdapter {
        val tabData: SwitcherTabData?
    }
}
