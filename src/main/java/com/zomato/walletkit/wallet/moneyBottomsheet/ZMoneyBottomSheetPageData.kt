package com.zomato.walletkit.wallet.moneyBottomsheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The money selection sheet's page: a title and subtitle on top, the snippets to pick from, and a
 * bottom button. Like the other wallet pages, every section may be absent.
 */
data class ZMoneyBottomSheetPageData(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("top_container") val topContainer: TopContainer? = null,
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
) : BaseTrackingData() {

    data class TopContainer(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    ) : Serializable

    data class BottomContainer(
        @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    ) : Serializable
}
