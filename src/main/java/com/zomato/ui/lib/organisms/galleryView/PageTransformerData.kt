package com.zomato.ui.lib.organisms.galleryView

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How a gallery's pages move and sit: the tilt, slide and blur of the page transformer (applied
 * only when tilt and translation are both set) and the dimen spacing around each page.
 */
data class PageTransformerData(
    @Expose @SerializedName("tilt_angle") val tiltAngle: Float? = null,
    @Expose @SerializedName("translation_x") val translationX: Float? = null,
    @Expose @SerializedName("blur_radius") val blurRadius: Float? = null,
    @Expose @SerializedName("horizontal_spacing") val horizontalSpacing: Int? = null,
    @Expose @SerializedName("vertical_spacing") val verticalSpacing: Int? = null,
    @Expose @SerializedName("should_disable_nested_scroll") val shouldDisableNestedScroll: Boolean? = null,
) : Serializable
