package com.zomato.ui.lib.organisms.snippets.imagetext.v4type3

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on a v4 image text type 3 card: the card, one of its icon-text chips, or its custom icon. */
interface IconTextClickListener {
    fun onSnippetClick(data: V4ImageTextSnippetDataType3Data?)

    fun onClick(data: IconTextContainer?, position: Int, view: View?)

    fun onCustomIconViewClicked(data: ActionItemData?)
}
