/*
 * Gson-mapped section of a filter list that groups a title, a background colour and its filter
 * items under an id, and is Serializable so it can be stored or passed whole.
 */
package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * No parameter has a default, so a key missing from the JSON leaves that property null; section_id
 * supplies the id that IdentifiableData requires.
 */
data class FilterSections(@Expose
                          @SerializedName("title")
                          val title: TextData?,
                          @Expose
                          @SerializedName("bg_color")
                          val sectionColor: ColorData?,
                          @Expose
                          @SerializedName("filters")
                          val filterItemList: List<FilterObject.FilterItem>?,
                          @Expose
                          @SerializedName("section_id")
                          override val id: String?) : Serializable, IdentifiableData
