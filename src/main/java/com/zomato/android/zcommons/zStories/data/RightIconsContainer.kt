/*
 * Groups a share icon, a more icon and a nested ToggleButtonContainer into one Gson-mapped object.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/**
 * Java serialization of this class also needs every non-null nested value to be serializable.
 */
data class RightIconsContainer(
        @Expose
        @SerializedName(value = "share_icon")
        val shareIcon: IconData? = null,

        @Expose
        @SerializedName(value = "toggle_button_container")
        val toggleButtonContainer: ToggleButtonContainer? = null,

        @Expose
        @SerializedName(value = "more_icon")
        val moreIcon: IconData? = null,
): Serializable
