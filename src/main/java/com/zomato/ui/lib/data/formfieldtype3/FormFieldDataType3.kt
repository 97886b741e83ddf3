package com.zomato.ui.lib.data.formfieldtype3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.textfield.FormField
import java.io.Serializable

/**
 * A form snippet of input fields ("form_field_type_3"), read by Gson like its type 2 sibling;
 * the payments page hands it to its interaction provider when the user edits it.
 */
class FormFieldDataType3(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("input_fields") val inputFields: List<FormField>? = null,
    @Expose @SerializedName("layout_config") val layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("spacing_config") val spacingConfigData: SpacingConfigData? = null,
) : BaseTrackingData(), UniversalRvData, Serializable
