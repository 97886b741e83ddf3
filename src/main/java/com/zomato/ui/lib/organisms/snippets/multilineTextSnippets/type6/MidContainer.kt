package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/**
 * The middle block's expand toggle: the icon at its end and whether it is expanded, kept as 0 or
 * 1 because the server sends it that way; a tap flips it.
 */
data class MidContainer(
    @Expose @SerializedName("end_icon") val endIcon: IconData? = null,
    @Expose @SerializedName("is_expanded") var isExpanded: Int? = null,
) : Serializable
