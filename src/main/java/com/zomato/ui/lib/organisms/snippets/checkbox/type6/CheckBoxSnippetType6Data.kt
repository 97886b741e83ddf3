/*
 * Holds the data for a type 6 checkbox snippet row, read from JSON by Gson through the
 * @SerializedName keys on each exposed field. Every field is nullable and defaults to null, so a
 * missing key leaves that field null. parentId, isChecked and isSaved are var, so checked and
 * saved state can change after parsing. bgColor and spanLayoutConfig have no Gson annotations.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ParentIdHolder
import com.zomato.ui.atomiclib.data.interfaces.SearchItem
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.organisms.snippets.icontext.SocialButtonConfig

import java.io.Serializable

/**
 * The overridden id, parentId, bgColor and spanLayoutConfig fields supply the properties the
 * listed interfaces declare. Because this is a data class, equals and hashCode include the mutable
 * fields, so toggling isChecked changes how two instances compare. isChecked and isSaved are
 * nullable Booleans, so null stays distinct from false and readers must pick their own default.
 */
data class CheckBoxSnippetType6Data(
    @Expose
    @SerializedName("id")
    override val id: String? = null,

    @Expose
    @SerializedName("parent_id")
    override var parentId: String? = null,

    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitleData: TextData? = null,

    @Expose
    @SerializedName("left_image")
    val leftImageData: ImageData? = null,

    @Expose
    @SerializedName("images")
    val images: List<ImageData>? = null,

    @Expose
    @SerializedName("checkbox")
    val checkBoxData: CheckBoxData? = null,

    @Expose
    @SerializedName("gradient")
    val bgGradientColorData: GradientColorData? = null,

    @Expose
    @SerializedName("config")
    val config : SocialButtonConfig? = null,

    @Expose
    @SerializedName("is_checked")
    var isChecked: Boolean? = null,

    @Expose
    @SerializedName("is_saved")
    var isSaved: Boolean? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,

    override var bgColor: ColorData? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null
) : BaseSnippetData(), Serializable, IdentifiableData, UniversalRvData, RvDataHelper, BackgroundColorHolder, SpanLayoutConfigAware, SearchItem, ParentIdHolder
