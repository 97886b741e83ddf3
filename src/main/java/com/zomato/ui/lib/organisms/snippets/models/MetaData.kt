package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Extra facts about a list section; rank is the section's position among ranked results. */
data class MetaData(
    @Expose @SerializedName("rank") val rank: Int? = null,
) : Serializable
