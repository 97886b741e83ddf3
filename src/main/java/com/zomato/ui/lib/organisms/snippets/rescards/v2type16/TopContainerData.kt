/*
 * Groups the JSON for a card's top area: rating info plus a left tag that reuses
 * InfoRailType4Data.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data

/**
 * Either field stays null when its key is absent.
 */
data class TopContainerData(
    @SerializedName("rating_info")
    @Expose
    val ratingInfoData: RatingInfoData? = null,

    @SerializedName("left_tag")
    @Expose
    val leftTagData: InfoRailType4Data? = null
) : BaseSnippetData()
