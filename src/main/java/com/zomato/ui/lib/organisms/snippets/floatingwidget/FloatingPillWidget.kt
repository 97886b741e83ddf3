/*
 * Holds the server response for a floating pill widget, read through Gson. It has text, an icon, a
 * click action, a border colour, and a separate Config for the collapsed and expanded states. It
 * inherits tracking data from BaseTrackingData, and every field is nullable, so missing keys give
 * null.
 */
package com.zomato.ui.lib.organisms.snippets.floatingwidget

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class FloatingPillWidget(
    @SerializedName("title") @Expose val title: TextData?,
    @SerializedName("subtitle1") @Expose val subtitle: TextData?,
    @SerializedName("icon") @Expose val icon: IconData?,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData?,
    @SerializedName("border_color") @Expose val borderColor: ColorData?,
    @SerializedName("collapsed_config") @Expose val collapsedConfig: Config?,
    @SerializedName("expanded_config") @Expose val expandedConfig: Config?,
) : BaseTrackingData(), Serializable
