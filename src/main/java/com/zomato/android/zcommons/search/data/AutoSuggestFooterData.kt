package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** The row under the suggestions; it shows its button, or nothing when there is none. */
data class AutoSuggestFooterData(
    @Expose
    @SerializedName("footer_data")
    val footerData: FooterData? = null,
) : UniversalRvData, Serializable {

    data class FooterData(
        @Expose
        @SerializedName("button")
        val button: ButtonData? = null,
    ) : Serializable
}
