/*
 * Bundles a preview snippet, a bottom sheet definition and form data for one item selection,
 * usable as a list row identified by id.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * All fields default to null; only formData is mutable and can be reassigned after parsing.
 */
data class ItemSelectionBottomSheetComponentResponse(
    @Expose @SerializedName("preview_component") val previewComponent: ChatSnippetResponseData? = null,
    @Expose @SerializedName("bottomsheet_component") val bottomSheetComponent: BottomSheetDataTypeV1? = null,
    @Expose @SerializedName("form_data")var formData: ChatSnippetResponseData? = null,
    @Expose @SerializedName("id") override val id: String? = null
) : UniversalRvData, IdentifiableData
