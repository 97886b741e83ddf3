/*
 * Gson-mapped description of a snippet-list dialog: its snippets, an optional sticky footer,
 * background colour, height ratio, side padding and whether a tap dismisses it, plus tracking data
 * from BaseTrackingData.
 */
package com.zomato.android.zcommons.genericsnippetslist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson starts from
 * these values (null, or false for the dismiss flag); a key missing from the JSON keeps its
 * default, while an explicit JSON null yields null.
 */
data class GenericDialogData(
    @Expose @SerializedName(value = "snippets") val items: List<SnippetResponseData>? = null,
    @Expose @SerializedName(value = "should_dismiss_on_tap") val cancellableOnOutsideTouch: Boolean? = false,
    @Expose @SerializedName(value = "footer") val footer: BottomStickySnippetData? = null,
    @Expose @SerializedName(value = "bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName(value = "height_ratio") val dialogHeightRatio: Float? = null,
    @Expose @SerializedName(value = "side_padding") val sidePadding: Int? = null
) : BaseTrackingData(), Serializable
