/*
 * Holds the parsed data for a location input snippet: an id, an optional flag, a title, error
 * text, a text field shown below, a list of tags and the currently selected value. Fields marked
 * with @SerializedName map to the named JSON keys. The radii, the spacing and notifyTextChanges
 * carry no Gson annotations and are set in code. The snippet joins the shared snippet and recycler
 * view types through the interfaces it implements.
 */
package com.zomato.library.locations.address.snippets.locationsnippetinputtype3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.TextFieldData
import java.io.Serializable

/**
 * bottomTextField and selectedValue are var, so they can change after parsing; notifyTextChanges
 * is true unless a caller passes otherwise.
 */
data class LocationSnippetInputType3Data(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("is_optional")
    val isOptional: Boolean? = null,
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,
    @Expose
    @SerializedName("error_text")
    val errorText: TextData? = null,
    @Expose
    @SerializedName("bottom_textfield")
    var bottomTextField: TextFieldData? = null,
    @Expose
    @SerializedName("tags")
    val tags: List<LocationTagData>? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("selected_value")
    var selectedValue: String? = null,
    override var bottomRadius: Float? = null,
    override var topRadius: Float? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    var notifyTextChanges: Boolean? = true,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, SpacingConfigurationHolder {

    /**
     * One tag, with an icon, a title and a plain string value.
     */
    data class LocationTagData(
        @Expose
        @SerializedName("icon")
        val iconData: IconData? = null,
        @Expose
        @SerializedName("title")
        val titleData: TextData? = null,
        @Expose
        @SerializedName("value")
        val value: String? = null
    ): Serializable
}
