package com.zomato.ui.atomiclib.data.radiobutton

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.textfield.FormFieldData
import java.io.Serializable

/**
 * A form field made of radio buttons, one of which may be picked. The form stores the picked
 * button's id under this field's [id].
 */
data class RadioButtonLayoutData(
    @Expose @SerializedName("id") override var id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("items") val items: List<RadioButtonData>? = null,
) : FormFieldData, Serializable {
    /** The picked button: the one the user tapped, else the one the server sent as selected. */
    val selectedItem: RadioButtonData?
        get() = items?.firstOrNull { it.isDefaultSelected == true }
}
