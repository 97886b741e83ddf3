package com.zomato.ui.lib.organisms.snippets.share.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * A share card as the server sends it: a title, a subtitle, the code to copy with its copy label,
 * three lines below, a share button and the text that sharing sends.
 */
data class ShareSnippetDataType1(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("code") val code: TextData? = null,
    @Expose @SerializedName("copy") val copy: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("subtitle4") val subtitle4Data: TextData? = null,
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    @Expose @SerializedName("share_text") val shareText: String? = null,
) : BaseTrackingData(), UniversalRvData
