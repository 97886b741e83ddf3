package com.zomato.ui.atomiclib.utils.rv.helper

import com.zomato.ui.atomiclib.data.text.TextData

/** A list row with a second subtitle, read by rows that show three lines of text. */
interface RvItemData {
    val subtitle2Data: TextData?
}
