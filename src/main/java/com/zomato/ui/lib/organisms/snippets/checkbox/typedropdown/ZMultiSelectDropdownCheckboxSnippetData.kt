/*
 * Holds the data for a snippet built from a list of multi-select dropdown containers plus an
 * optional button, read from JSON through Gson keys and carried as a Serializable, identifiable
 * list item with spacing and background settings.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.GenericCartRepository
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SpacingConfigHolder
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Every parameter has a default, so the class can be built with no arguments; only the fields
 * marked with SerializedName carry an explicit JSON key. spacingConfigData starts as a fresh
 * SpacingConfigData, while finalSelectionMap, a mutable map of string keys to string lists, starts
 * null, so readers must null-check it.
 */
data class ZMultiSelectDropdownCheckboxSnippetData(
    @SerializedName("items") @Expose val items: List<ZMultiSelectDropdownContainerData>? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("snippet_bg_color") @Expose val snippetBGColor: ColorData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Float? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    override var spacingConfigData: SpacingConfigData? = SpacingConfigData(),
    var layoutConfigData: LayoutConfigData? = null,
    var snippetCornerRadiusData: SnippetCornerRadiusData? = null,
    var finalSelectionMap: MutableMap<String, List<String>>? = null
) : BaseSnippetData(),
    Serializable, UniversalRvData, IdentifiableData, SpacingConfigHolder,
    BackgroundColorHolder,
    GenericCartRepository
