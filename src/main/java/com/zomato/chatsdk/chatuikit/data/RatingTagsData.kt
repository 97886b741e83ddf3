package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.TagData
import java.io.Serializable

// A tag the user can pick as an answer to a rating question
data class RatingTagsData(
    val id: Int,
    val tag: TagData,
    val questionID: Int,
    var isSelected: Boolean? = null,
    val isMandatory: Boolean = false
) : Serializable {

    // The question view toggles and reports the tag under these names
    var selected: Boolean
        get() = isSelected == true
        set(value) {
            isSelected = value
        }
    val tagID: Int
        get() = id
}
