package com.zomato.ui.lib.data.listing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * One line of a card's vertical subtitles: texts shown side by side, or a row of tags.
 */
data class VerticalSubtitleListingData(
    @Expose @SerializedName("horizontal_subtitles") val horizontalSubtitles: List<TextData?>? = null,
    @Expose @SerializedName("horizontal_tags") val horizontalTags: List<TagData>? = null,
) : Serializable {
    // Set by the curator once it has measured the line: the pieces did not fit on one line.
    var horizontalSubtitlesInMultiLine: Boolean = false
}
