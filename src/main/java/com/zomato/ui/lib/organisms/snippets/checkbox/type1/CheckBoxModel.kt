package com.zomato.ui.lib.organisms.snippets.checkbox.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.FormFieldData

/**
 * One checkbox of a form; the form stores its state under id. The box sits before the text unless
 * isTrailing, and insideborder draws a bordered card around the row.
 */
data class CheckBoxModel(
    @Expose @SerializedName("id") override var id: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("is_checked") var isChecked: Boolean? = false,
    @Expose @SerializedName("is_trailing") val isTrailing: Boolean? = null,
    @Expose @SerializedName("color") val color: ColorData? = null,
    @Expose @SerializedName("inside_border") val insideborder: Border? = null,
    @Expose @SerializedName("should_remove_bgcolor_and_stroke") val shouldRemoveBGColorAndStroke: Boolean? = null,
    @Expose @SerializedName("layout_config") var layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("checked_click_action") val checkedClickAction: ActionItemData? = null,
    @Expose @SerializedName("unchecked_click_action") val uncheckedClickAction: ActionItemData? = null,
    // Set on the client: whether the user has toggled it, and how many fit across the screen.
    var isUserInteracted: Boolean = false,
    var visibleCards: Float? = null,
) : BaseSnippetData(), UniversalRvData, IdentifiableData, FormFieldData
