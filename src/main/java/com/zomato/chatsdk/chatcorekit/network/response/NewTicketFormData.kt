package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What the new ticket screen shows: its header, the banner above the form, the forms themselves,
 * the two footer buttons and the popups of the submit flow. A missing section is hidden.
 */
data class NewTicketFormData(
    @Expose
    @SerializedName("header")
    val headerData: ChatHeaderData? = null,
    @Expose
    @SerializedName("top_expandable_banner")
    val topExpandableBanner: ExpandableBannerData? = null,
    @Expose
    @SerializedName("forms")
    val forms: List<TicketFormData>? = null,
    @Expose
    @SerializedName("footer")
    val footer: NewTicketFooterData? = null,
    @Expose
    @SerializedName("submit_popup_config")
    val submitPopupConfig: SubmitPopupConfig? = null
) : Serializable
