package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleSubtitle2Provider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The "top_container" object of a scratch card's details: its three texts, which the scratch card
 * launcher copies into the detail screen's top container (same keys as the bottom container).
 */
data class ScratchCardTopContainer(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") override val subtitle2Data: TextData? = null,
) : Serializable, TitleSubtitleSubtitle2Provider
