/*
 * Holds the content and styling for one image-text card: title, two subtitles, rating items, an
 * optional top container, and background and border colors and width. Gson fills the annotated
 * fields from the JSON keys given in @SerializedName. The companion view reads these fields when
 * it binds the card.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Being a data class, equals and hashCode cover every constructor property, including the mutable
 * id and isAddedItem, so changing either changes equality. clickAction and secondaryClickActions
 * have no defaults and must be passed explicitly. secondaryClickActions, id and isAddedItem carry
 * no Gson annotations.
 */
data class V4ImageTextSnippetDataType2(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?,
    @SerializedName("rating_snippets")
    @Expose
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @SerializedName("top_container")
    @Expose
    val topContainerData: V4Type2TopContainerData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColorData: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColorData: ColorData? = null,
    @SerializedName("border_width")
    @Expose
    val borderWidth: Float? = null,
    override val secondaryClickActions: List<ActionItemData>?,
    override var id: String? = null,
    var isAddedItem: Boolean = false
) : InteractiveBaseSnippetData(),
    TitleDataProvider,
    HasSubtitle,
    UniversalRvData,
    RvDataHelper,
    IdentifiableData
