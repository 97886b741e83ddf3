package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

/** Data with a title and two subtitle lines. */
interface TitleSubtitleSubtitle2Provider {
    val titleData: TextData?
    val subtitleData: TextData?
    val subtitle2Data: TextData?
}
