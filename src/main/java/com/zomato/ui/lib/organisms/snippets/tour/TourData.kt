package com.zomato.ui.lib.organisms.snippets.tour

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A one-step guided tour pointing at a view: a title and subtitle, the button that closes it, and
 * how many times it may be shown (null for no limit). Parsed by Gson; every field may be absent.
 */
data class TourData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("max_show_count") val maxShowCount: Int? = null,
) : Serializable
