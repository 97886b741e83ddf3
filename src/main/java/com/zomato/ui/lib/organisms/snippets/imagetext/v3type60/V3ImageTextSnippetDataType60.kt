/*
 * Describes one image-text snippet as data parsed by Gson: each field but spanLayoutConfig maps a
 * named JSON key and carries @Expose, so it is still read when Gson is built to require that
 * annotation. The JSON key subtitle1 fills subtitleData, while subtitle2 fills subtitle2Data.
 * spanLayoutConfig has neither annotation and is a var, so it can be assigned after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type60

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SnippetContentData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON leaves that
 * property null. The view must handle each absent image, text or action. cornerRadius and
 * spanLayoutConfig are mutable data-class properties, so changing them after insertion into a set
 * or map changes equals and hashCode.
 */
data class V3ImageTextSnippetDataType60(
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,
    @SerializedName("top_trailing_image")
    @Expose
    val topTrailingImage: ImageData? = null,
    @SerializedName("bottom_trailing_image")
    @Expose
    val bottomTrailingImage: ImageData? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData?>? = null,
    @SerializedName("corner_radius")
    @Expose
    override var cornerRadius: Int? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
) : InteractiveBaseSnippetData(), IdentifiableData, RvDataHelper, SnippetContentData, UniversalRvData, GridItemData, SpanLayoutConfigAware
