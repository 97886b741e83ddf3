package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import java.io.Serializable

/** An icon button of the search header (back, or one of the right icons), styled by the server. */
class NavigationIconData : Serializable {
    @Expose @SerializedName("code") var code: String? = null
    @Expose @SerializedName("color") var color: ColorData? = null
    @Expose @SerializedName("bg_color") var bgColor: ColorData? = null
    @Expose @SerializedName("border") var border: Border? = null
    @Expose @SerializedName("click_action") var clickAction: ActionItemData? = null
    @Expose @SerializedName("should_change_color_on_scroll") var shouldChangeColorOnScroll: Boolean? = null
    // Whether the icon stays shown once the header has scrolled away.
    @Expose @SerializedName("should_show_icon_on_scroll") var shouldShowIconOnScroll: Boolean? = null
    // For the back icon: the page shows no back button at all.
    @Expose @SerializedName("should_hide_back_button") var shouldHideBackButton: Boolean? = null
}
