package com.zomato.ui.lib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData

/**
 * A button that flips between a selected and an unselected state (bookmark, like, follow ...).
 * toggleType names the kind of toggle; isSelected is flipped in place when the user taps it.
 */
open class ToggleButtonData(
    @SerializedName("is_selected") @Expose var isSelected: Boolean = false,
    @SerializedName("is_enabled") @Expose var isEnabled: Boolean = true,
    @SerializedName("toggle_type") @Expose var toggleType: String? = null,
    @SerializedName("selected_state") @Expose var selectedState: State? = null,
    @SerializedName("unselected_state") @Expose var unselectedState: State? = null,
    @SerializedName("selected_bg_color") @Expose var selectedBgColor: ColorData? = null,
    @SerializedName("unselected_bg_color") @Expose var unselectedBgColor: ColorData? = null,
    @SerializedName("animation_data") @Expose var animationData: AnimationData? = null,
    @SerializedName("lottie_type") @Expose var lottieType: String? = null,
    @SerializedName("unique_id") @Expose var uniqueId: String? = null,
) : ButtonData() {

    // What the toggle bookmarks; bookmarkId is filled once the server has saved it.
    @SerializedName("bookmark_config")
    @Expose
    var bookmarkConfig: BookmarkConfig? = null

    data class BookmarkConfig(
        @SerializedName("entity_id") @Expose var entityId: String? = null,
        @SerializedName("entity_type") @Expose var entityType: String? = null,
        @SerializedName("bookmark_id") @Expose var bookmarkId: String? = null,
        @SerializedName("source") @Expose var source: String? = null,
    ) : java.io.Serializable

    // The selection under the name the feed and list payloads set it by.
    var selected: Boolean
        get() = isSelected
        @JvmName("updateSelected") set(value) {
            isSelected = value
        }
}
