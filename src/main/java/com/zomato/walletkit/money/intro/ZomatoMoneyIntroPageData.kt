/*
 * Holds the intro page response that Gson parses. It carries a status and message, an optional
 * header made of a navigation header and a header snippet, and the list of snippets under results.
 * It also has a footer with one button and a native action, and it inherits tracking fields from
 * BaseTrackingData.
 */
package com.zomato.walletkit.money.intro

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.tabbed.data.NavigationHeaderData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

data class ZomatoMoneyIntroPageData(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("header_data")
    val headerData: HeaderData? = null,
    @Expose
    @SerializedName("results")
    val results: List<SnippetResponseData>? = null,
    @Expose
    @SerializedName("footer")
    val footer: FooterData? = null,
    @Expose
    @SerializedName("native_action")
    val nativeActionData: NativeActionData? = null,
) : BaseTrackingData() {
    /**
     * Groups the two header parts under the header_data key; either may be null.
     */
    data class HeaderData(
        @Expose
        @SerializedName("navigation_header_data")
        val navigationHeaderData: NavigationHeaderData? = null,
        @Expose
        @SerializedName("header_snippet")
        val headerSnippet: SnippetResponseData? = null,
    ) : Serializable

    /**
     * Wraps the single footer button read from the button key.
     */
    data class FooterData(
        @Expose
        @SerializedName("button")
        val buttonData: ButtonData? = null,
    ) : Serializable
}
