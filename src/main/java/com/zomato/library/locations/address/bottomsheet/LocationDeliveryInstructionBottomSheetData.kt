package com.zomato.library.locations.address.bottomsheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * The delivery instructions sheet an address form action opens: its snippets and the button that
 * saves them.
 */
data class LocationDeliveryInstructionBottomSheetData(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("items") val items: List<SnippetResponseData>? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null
) : ActionData
