package com.zomato.ui.lib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * An icon followed by a text (one line of a card's subtitles); identifier tags the row's view.
 */
data class ZIconWithTextData(
    @Expose @SerializedName("icon") val iconData: IconData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("identifier") val identifier: String? = null,
) : Serializable
