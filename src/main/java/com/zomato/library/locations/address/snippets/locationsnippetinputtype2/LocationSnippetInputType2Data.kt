package com.zomato.library.locations.address.snippets.locationsnippetinputtype2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.FormField
import java.io.Serializable

/**
 * The address form's collapsible input row: collapsed it shows a title, an icon and a button;
 * expanded it shows the form fields of expandContainer. expanded and shouldNotifyTextChanged are
 * view state, not payload.
 */
data class LocationSnippetInputType2Data(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,
    @Expose
    @SerializedName("left_icon")
    val leftIcon: IconData? = null,
    @Expose
    @SerializedName("right_button")
    val rightButtonData: ButtonData? = null,
    @Expose
    @SerializedName("expand_container")
    val expandContainer: ExpandContainer? = null,
    @Expose
    @SerializedName("is_expanded")
    var expanded: Boolean? = null,
    var shouldNotifyTextChanged: Boolean = true
) : BaseSnippetData(), UniversalRvData {

    val isExpanded: Boolean?
        get() = expanded

    /** The fields shown when the row is expanded, and the ids whose error text is showing. */
    data class ExpandContainer(
        @Expose
        @SerializedName("input_fields")
        val inputFields: List<FormField>? = null,
        @Expose
        @SerializedName("show_error_text_for_ids")
        var showErrorTextForIds: List<String>? = null
    ) : Serializable
}
