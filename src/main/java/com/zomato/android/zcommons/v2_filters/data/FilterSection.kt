/*
 * Gson model for one filter section whose JSON section_id supplies the id that IdentifiableData
 * requires, next to its config and data objects. Every field defaults to null.
 */
package com.zomato.android.zcommons.v2_filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import java.io.Serializable

data class FilterSection(
    @Expose
    @SerializedName("section_id")
    override val id: String? = null,
    @Expose
    @SerializedName("config")
    val config: SectionConfig? = null,
    @Expose
    @SerializedName("data")
    val sectionData: SectionData? = null,
) : Serializable, IdentifiableData
