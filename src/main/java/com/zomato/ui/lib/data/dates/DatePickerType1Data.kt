/*
 * Carries the data for a two-date picker snippet: a list of date entries plus a card corner radius
 * and border read from JSON, and layout and spacing settings that have no JSON key.
 */
package com.zomato.ui.lib.data.dates

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The view reads only entries 0 and 1 of dateInfoData, so any further entries are ignored.
 * layoutConfigData is non-null and defaults to a fresh instance, so applyLayoutConfig always gets
 * a value.
 */
data class DatePickerType1Data(
    @Expose
    @SerializedName("date_info_data")
    val dateInfoData: List<DateInfoData>? = null,
    @Expose
    @SerializedName("corner_radius")
    override var cornerRadius: Int? = null,
    @Expose
    @SerializedName("border")
    override var border: Border? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override var spacingConfiguration: SpacingConfiguration? = null
) : BaseSnippetData(), GridItemData, LayoutConfigProvider, UniversalRvData, SpacingConfigurationHolder
