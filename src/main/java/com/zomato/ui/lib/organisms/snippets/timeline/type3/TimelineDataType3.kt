/*
 * Holds the data for one timeline snippet: a header with title, subtitle, right title and right
 * button, an optional middle separator, a list of TimelineData rows, and a bottom title. Each
 * field annotated with @SerializedName is read from the snake_case JSON key it names. The radius,
 * layout, spacing and span fields carry no @SerializedName or @Expose, so a Gson setup that keeps
 * only @Expose fields leaves them for code to set. The entries of timelineDataList are the
 * TimelineData objects that CheckBoxStateListener reports together with the snippet's data.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware

/**
 * Members marked override fulfil the listed supertypes. bgColor, topRadius and bottomRadius are
 * var and have no default, so every Kotlin constructor call must pass them, even if only as null.
 */
class TimelineDataType3(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("right_title") @Expose val rightTitle: TextData? = null,
    @SerializedName("right_button") @Expose val rightButton: ButtonData? = null,
    @SerializedName("middle_separator")
    @Expose
    val middleSeparator: SnippetConfigSeparator? = null,
    @SerializedName("timeline_data_list")
    @Expose
    val timelineDataList: List<TimelineData>? = null,
    @SerializedName("bottom_title") @Expose val bottomTitle: TextData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("header_click_action") @Expose val headerClickAction: ActionItemData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData?,
    override var topRadius: Float?,
    override var bottomRadius: Float?,
    val layoutConfigData: LayoutConfigData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null
) : InteractiveBaseSnippetData(),
    UniversalRvData, SpacingConfigurationHolder, BackgroundColorHolder, RvDataHelper, SpanLayoutConfigAware,
    IdentifiableData
