/*
 * Describes one section of a profile-editing form, read by Gson from JSON. Each field is nullable
 * and stays null when its key is missing.
 */
package com.zomato.zdatakit.userModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.Option
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * Only text is a var, so only it can change after parsing. Java serialization also fails unless
 * the Option, ColorData and DateFooterData objects held here are serializable.
 */
data class EditProfileSectionData(
    @SerializedName("header") @Expose val header: String? = null,
    @SerializedName("text") @Expose var text: String? = null,
    @SerializedName("hint") @Expose val hint: String? = null,
    @SerializedName("options") @Expose val options: ArrayList<Option>? = null,
    @SerializedName("is_editable") @Expose val isEditable: Boolean? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("footers") @Expose val footers: ArrayList<DateFooterData>? = null
) : Serializable
