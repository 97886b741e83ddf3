package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A "radio_button_type_5" form field: one radio row. The form mapper sets [id] to the field's id
 * and [parentId] to the form's id, so picking a row clears the other rows of the same form. The
 * field counts as answered once its row is selected.
 */
data class ChatRadioButton5Data(
    @Expose @SerializedName("id") var id: String? = null,
    @Expose @SerializedName("parent_id") var parentId: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("is_selected") var isSelected: Boolean? = null
) : ChatInputFieldData, Serializable {

    override val isValid: Boolean
        get() = isSelected == true

    override fun isEmpty(): Boolean = isSelected != true
}
