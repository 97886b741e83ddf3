package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import java.io.Serializable

/** The address form a location asks for: its field templates and the one chosen. */
data class AddressTemplate(
    @Expose @SerializedName("selected_template_id") var selectedTemplateId: String? = null,
    @Expose @SerializedName("field_templates") var fieldTemplates: List<FieldTemplate>? = null,
    @Expose @SerializedName("field_template_mapping") var fieldTemplateMapping: HashMap<String, String>? = null,
    @Expose @SerializedName("location_audio_data") var locationAudioData: LocationAudioData? = null,
) : Serializable
