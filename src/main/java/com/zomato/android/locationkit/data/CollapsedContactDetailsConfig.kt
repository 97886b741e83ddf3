package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The one-line summary a contact details row shows before it is expanded into its form. */
data class CollapsedContactDetailsConfig(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("layout_config") val layoutConfig: LayoutConfigData? = null,
    // Cleared once the row is expanded, so it stays expanded on rebind.
    @Expose @SerializedName("is_default_view") var isDefaultView: Boolean? = null,
) : Serializable
