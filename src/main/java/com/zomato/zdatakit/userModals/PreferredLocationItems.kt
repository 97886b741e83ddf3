/*
 * Describes one preferred-location row read by Gson from JSON. It holds a left icon and title, a
 * title and subtitle, a bottom separator and button, and a click action, and each field is null
 * when its key is absent.
 */
package com.zomato.zdatakit.userModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * The property names lefticon and bottomSeperator affect only Kotlin code; the JSON keys stay
 * left_icon and bottom_separator.
 */
data class PreferredLocationItems(
    @SerializedName("left_icon") @Expose val lefticon: IconData? = null,
    @SerializedName("left_title") @Expose val leftTitle: TextData? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("bottom_separator") @Expose val bottomSeperator: SnippetConfigSeparator? = null,
    @SerializedName("bottom_button") @Expose val bottomButton: ButtonData? = null,
    @SerializedName("click_action") @Expose val clickActionData: ActionItemData? = null

) : BaseTrackingData(), java.io.Serializable
