package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The body of a card segment: key/value rows with a margin between them ("small" or "medium"),
 * or a single text for a label card.
 */
data class ZiaCardItem(
    val margin: String?,
    val items: ArrayList<ZiaCardItemContent>?,
    val text: TextData?
) : Serializable {

    // The label text of a label card
    val content: String?
        get() = text?.text
}
