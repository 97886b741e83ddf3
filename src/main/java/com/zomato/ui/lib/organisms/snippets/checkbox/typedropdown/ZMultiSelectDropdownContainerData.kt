package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * One dropdown of a multi-select checkbox snippet: a title, the hint shown while nothing is picked,
 * and its checkboxes. Parsed by Gson; every field may be absent. selectedCheckboxesMap is kept on
 * the client: it maps this dropdown's id to the ids of the checked boxes, and is empty or null when
 * nothing is checked.
 */
data class ZMultiSelectDropdownContainerData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("placeholder") val placeholder: TextData? = null,
    @Expose @SerializedName("items") val items: List<ZCheckboxSnippetData>? = null,
    var selectedCheckboxesMap: Map<String, List<String>>? = null,
    // Whether the checkbox list is open; kept on the data so a rebind keeps it.
    var isExpanded: Boolean = false,
) : Serializable
