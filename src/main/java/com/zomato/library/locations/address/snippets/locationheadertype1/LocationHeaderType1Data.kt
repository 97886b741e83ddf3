/*
 * Holds the data for a location header list item: a title and a background color read from JSON
 * under "title" and "bg_color", plus corner radii and spacing that have no JSON names. It shares
 * its snippet, color and spacing behaviour through the implemented interfaces.
 */
package com.zomato.library.locations.address.snippets.locationheadertype1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * bgColor and both radii are var, so they can be changed after parsing; titleData and
 * spacingConfiguration are fixed once built.
 */
data class LocationHeaderType1Data(
    @Expose
    @SerializedName(value = "title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName(value = "bg_color")
    override var bgColor: ColorData? = null,
    override var bottomRadius: Float? = null,
    override var topRadius: Float? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
) : BaseSnippetData(),
    UniversalRvData,
    BackgroundColorHolder,
    SpacingConfigurationHolder,
    TitleDataProvider
