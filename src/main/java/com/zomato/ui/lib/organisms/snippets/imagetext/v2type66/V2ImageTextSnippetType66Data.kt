/*
 * Holds one image-and-text snippet's content and styling as parsed from JSON by Gson, together
 * with layout and spacing values set in code. Each field marked with @Expose and @SerializedName
 * maps to a JSON key; "id" is also read from the key "identifier". The class implements several
 * interfaces, through which shared list and snippet code reads the title, subtitle, image,
 * background color, layout config and spacing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type66

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.SnippetSpacingConfigData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class V2ImageTextSnippetType66Data(
    @Expose
    @SerializedName(alternate = ["identifier"], value = "id")
    override val id: String? = null,
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    override val subtitleData: TextData? = null,
    @Expose
    @SerializedName("right_button")
    var rightButton: ButtonData? = null,
    @Expose
    @SerializedName("right_title")
    var rightTitle: TextData? = null,
    @Expose
    @SerializedName("image")
    override val imageData: ImageData? = null,
    @Expose
    @SerializedName("snippet_bg_color")
    val snippetBgColor: ColorData? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("snippet_border")
    val snippetBorder: Border? = null,
    @Expose
    @SerializedName("bottom_separator")
    val bottomSeparator: SnippetConfigSeparator? = null,
    @Expose
    @SerializedName("tags")
    val tags: List<TagData>? = null,
    @Expose
    @SerializedName("should_remove_end_padding")
    val shouldRemoveEndPadding: Boolean? = null,
    @Expose
    @SerializedName("image_spacing_config")
    var imageSpacingConfig:SnippetSpacingConfigData? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    var shouldAddImageTopPadding: Boolean? = null,
    var bottomSeparatorLayoutConfigData: LayoutConfigData = LayoutConfigData(),
    override var spacingConfiguration: SpacingConfiguration? = null,
    @Expose
    @SerializedName("corner_radius")
    var cornerRadius: Float? = null
): BaseSnippetData(), BackgroundColorHolder, TooltipImageProvider, IdentifiableData, UniversalRvData,
    AccordionHeaderData, RvDataHelper, LayoutConfigProvider, SpacingConfigurationHolder
