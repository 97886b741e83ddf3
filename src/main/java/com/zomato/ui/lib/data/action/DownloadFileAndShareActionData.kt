package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Payload of a "download_file_and_share" action: the file at url is downloaded as fileName (with
 * a notification titled title / subtitle and a toast), then optionally offered to the share
 * sheet.
 */
class DownloadFileAndShareActionData(
    @Expose @SerializedName("url") val url: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    toastData: TextData? = null,
    @Expose @SerializedName("file_name") val fileName: String? = null,
    @Expose @SerializedName("open_share_sheet") val openShareSheet: Boolean? = null,
    // The page itself reacts when the download completes, instead of the shared handler.
    @Expose @SerializedName("should_handle_download_completed") var shouldHandleDownloadCompleted: Boolean? = null,
) : ActionData {
    @Expose @SerializedName("toast")
    val toast: TextData? = toastData
}
