package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData

data class ChatSectionHeaderData(var date: String, var shouldAddTopMargin : Boolean = false) : ChatWindowData {
    /**
     * Built anew on every read, so changes to date show up in the text.
     */
    val dateTextData: TextData
        get() {
            // Only the date is set; the header's view gives it its style.
            return TextData(text = date)
        }
}
