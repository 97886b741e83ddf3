package com.zomato.ui.lib.organisms.snippets.rescards.v2type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Server data for restaurant card v2 type 9 ("v2_res_snippet_type_9"), parsed by Gson; every field
 * may be absent. The card cycles through the titles one after another.
 */
data class V2RestaurantCardDataType9(
    @Expose @SerializedName("top_image") val topImage: ImageData? = null,
    @Expose @SerializedName("titles") val titles: List<TextData>? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
) : BaseSnippetData(), UniversalRvData
