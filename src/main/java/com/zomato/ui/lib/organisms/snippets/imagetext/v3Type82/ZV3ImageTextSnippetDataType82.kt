/*
 * Holds the data for an image-text snippet of type 82, filled by Gson from JSON keys, with every
 * field nullable and defaulting to null. Its title, id and click action override interface
 * members, so shared list and click code can read them without knowing this type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class ZV3ImageTextSnippetDataType82(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("right_tag") val rightTag: TagData? = null,
    @Expose @SerializedName("top_container") val topContainer: TopContainer? = null,
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null
) : InteractiveBaseSnippetData(), TitleDataProvider, UniversalRvData, IdentifiableData, RvDataHelper
