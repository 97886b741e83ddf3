package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The popups of the new ticket screen: while the ticket is raised and when that fails, and while
 * its files upload and when that fails. A missing one falls back to the app's default texts.
 */
data class SubmitPopupConfig(
    @Expose
    @SerializedName("raise_ticket_progress_popup_config")
    val raiseTicketProgressPopupConfig: TicketPopupConfig? = null,
    @Expose
    @SerializedName("raise_ticket_error_popup_config")
    val raiseTicketErrorPopupConfig: TicketPopupConfig? = null,
    @Expose
    @SerializedName("upload_progress_popup_config")
    val uploadProgressPopupConfig: TicketPopupConfig? = null,
    @Expose
    @SerializedName("upload_error_popup_config")
    val uploadErrorPopupConfig: TicketPopupConfig? = null
) : Serializable
