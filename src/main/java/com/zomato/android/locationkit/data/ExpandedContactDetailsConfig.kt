package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import java.io.Serializable

/** The contact details form a contact details row shows when expanded. */
data class ExpandedContactDetailsConfig(
    @Expose @SerializedName("contact_details") val expandedContactDetails: FormFieldDataType2? = null,
    @Expose @SerializedName("layout_config") val layoutConfig: LayoutConfigData? = null,
    // true shows the form straight away; set when the user expands the row.
    @Expose @SerializedName("is_default_view") var isDefaultView: Boolean? = null,
) : Serializable
