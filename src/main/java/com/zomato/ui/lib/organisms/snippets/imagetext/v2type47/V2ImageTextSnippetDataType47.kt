package com.zomato.ui.lib.organisms.snippets.imagetext.v2type47

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2

/** A card with a media header, a list of rows under it and a bottom button. */
data class V2ImageTextSnippetDataType47(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("top_container") val topContainer: V2ImageTextTopContainer? = null,
    @Expose @SerializedName("items") val items: List<V2ImageTextSnippetDataType2>? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {
    // Switched off by the rails that show the card inside a group tracked as a whole.
    @Transient
    private var impressionTrackingDisabled: Boolean = false

    fun setDisableImpressionTracking(disable: Boolean) {
        impressionTrackingDisabled = disable
    }

    override fun disableImpressionTracking(): Boolean = impressionTrackingDisabled
}
