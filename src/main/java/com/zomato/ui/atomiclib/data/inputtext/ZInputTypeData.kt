package com.zomato.ui.atomiclib.data.inputtext

import android.view.inputmethod.EditorInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A type 1 input row: the field's rules and the text typed so far, which the row writes back on
 * every edit so a recycled row shows it again.
 */
class ZInputTypeData(
    @Expose
    @SerializedName("id")
    val id: String? = null,

    @Expose
    @SerializedName("input_text")
    val inputTextData: InputTextData? = null,

    @Expose
    @SerializedName("text")
    var text: String? = null,

    @Expose
    @SerializedName("layout_config")
    val layoutConfigData: LayoutConfigData? = null,

    // The keyboard's action key ("done", "next", "search" ...).
    @Expose
    @SerializedName("ime_action")
    val imeAction: String? = null,

    // Shows a small spinner at the field's end while something is being checked.
    @Expose
    @SerializedName("show_loader")
    var showLoader: Boolean = false,
) : UniversalRvData {

    val imeOptions: Int
        get() = ZImeInputTypeData.fromValue(imeAction)?.imeAction ?: EditorInfo.IME_ACTION_DONE
}
