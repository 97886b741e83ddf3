package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

/** A header row with a second subtitle line (shown under the dot-separated subtitle). */
interface HeaderSubtitle2Provider {
    val subtitle2Data: TextData?
}
