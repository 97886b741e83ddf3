package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The gift card landing page's header: the snippet shown at its top (a banner) and the toolbar's
 * title and right buttons.
 */
data class HeaderData(
    @Expose @SerializedName("header_snippet") val headerSnippet: SnippetResponseData? = null,
    @Expose @SerializedName("navigation_header") val navigationHeaderData: NavigationHeaderData? = null,
) : Serializable {

    data class NavigationHeaderData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("right_buttons") val rightButtons: List<ButtonData>? = null,
    ) : Serializable
}
