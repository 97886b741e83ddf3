/*
 * Models one transaction row for a recycler list, with a left image, title, subtitle, right-side
 * text, tag and tap actions read by Gson. The spacing configuration has no serialized name or
 * Expose annotation and is set from code. It extends InteractiveBaseSnippetData and overrides both
 * of its tracking hooks to return true.
 */
package com.zomato.ui.lib.organisms.snippets.transactionsTabData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SubtitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

/**
 * The JSON key right_title fills description and action fills clickAction; secondaryClickActions
 * holds further actions beside the main tap.
 */
data class TransactionItemData(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("left_image") @Expose val imageData: ImageData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("right_title") @Expose val description: TextData? = null,
    @SerializedName("action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("tag") @Expose var tagData: TagData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    override var spacingConfiguration: SpacingConfiguration? = null
) : InteractiveBaseSnippetData(), Serializable, UniversalRvData, IdentifiableData, SubtitleDataProvider, SpacingConfigurationHolder {
    /**
     * Always returns true, so this row asks to be left out of impression tracking.
     */
    override fun disableImpressionTracking(): Boolean = true

    /**
     * Always returns true, so this row asks to be left out of click tracking whatever clickAction
     * holds.
     */
    override fun disableClickTracking(): Boolean = true
}
