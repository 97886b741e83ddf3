package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData

data class ChatSectionHeaderData(var date: String, var shouldAddTopMargin : Boolean = false) : ChatWindowData {
    /**
     * Built anew on every read, so changes to date show up in the text. The existing comment
     * covers the two trailing style values.
     */
    val dateTextData: TextData
        get() {
            // Date text with the two integer style values set at positions 14 and 15
            return TextData(
                date, null, null, null, null, null, null, null, null, null, null, null, null,
                1, 2
            )
        }
}
