package com.zomato.ui.lib.data.connectingLink

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The options the connecting-link snippet's right button offers in a dropdown; one is selected. */
data class ConnectingLinkType1RadioDropdownObject(
    @Expose @SerializedName("items") val items: List<Item?>? = null,
) : Serializable {

    data class Item(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("is_selected") var isSelected: Boolean? = null,
    ) : Serializable
}
