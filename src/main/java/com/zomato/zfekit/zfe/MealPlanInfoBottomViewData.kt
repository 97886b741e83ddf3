/*
 * Describes the bottom area of a meal plan info screen as Gson-mapped JSON: a background colour, a
 * button, a title, a click action and a full_kyc_type string.
 */
package com.zomato.zfekit.zfe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * titleData overrides TitleDataProvider, so code that reads titles through that interface gets
 * this JSON title. Every field defaults to null, which also gives Gson a no-arg constructor that
 * keeps these defaults.
 */
data class MealPlanInfoBottomViewData(
    @Expose
    @SerializedName("bg_color")
    val bgColorData: ColorData? = null,

    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null,

    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("full_kyc_type")
    val fullKycType: String? = null
) : TitleDataProvider, Serializable
