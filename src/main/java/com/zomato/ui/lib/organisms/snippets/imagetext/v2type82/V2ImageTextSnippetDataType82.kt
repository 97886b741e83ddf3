/*
 * Holds the data for one type-82 image-text snippet, read from JSON by Gson through the
 * @SerializedName and @Expose fields, such as "title", "subtitle2", "corner_radius" and "border".
 * spanLayoutConfig, cornerType, clickAction, secondaryClickActions and spacingConfiguration carry
 * no Gson annotations and keep their defaults unless they are set in code.
 * ZV2ImageTextSnippetType82.setData reads the texts, button, image, background colour, border and
 * corner radius from one instance. The implemented interfaces let generic list, layout and
 * tracking helpers handle it as ordinary row data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type82

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.organisms.snippets.helper.CornerType

/**
 * Every constructor parameter has a default, so the class can be built with no arguments. Only
 * bgColor, cornerRadius, border, spanLayoutConfig and cornerType are var and can be changed after
 * construction. When the styling fields are null, the view falls back to a white background, a
 * transparent border of zero width and a zero corner radius.
 */
data class V2ImageTextSnippetDataType82(

    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitleData2: TextData? = null,
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("border")
    @Expose
    override var border: Border? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,
    var cornerType: CornerType = CornerType.ROUNDED,

    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,

    override val spacingConfiguration: SpacingConfiguration? = null,

    ) : InteractiveBaseSnippetData(),
    BackgroundColorHolder,
    UniversalRvData,
    RvDataHelper,
    TooltipImageProvider,
    AccordionHeaderData,
    IdentifiableData,
    SpanLayoutConfigAware,
    SpacingConfigurationHolder
