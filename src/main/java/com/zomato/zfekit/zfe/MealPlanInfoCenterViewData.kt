/*
 * Describes the centre area of a meal plan info screen from JSON: background and centre images, a
 * button, three text lines and an action tied to lottie completion.
 */
package com.zomato.zfekit.zfe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2DataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The title and first subtitle fill AccordionHeaderData's members, and subtitle2 fills
 * Subtitle2DataProvider's, so code written against those interfaces can render this view. The JSON
 * key subtitle1 maps to subtitleData, not to a field named subtitle1.
 */
data class MealPlanInfoCenterViewData(
    @Expose
    @SerializedName("bg_image")
    val bgImageData: ImageData? = null,

    @Expose
    @SerializedName("center_image")
    val centerImageData: ImageData? = null,

    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null,

    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle1")
    override val subtitleData: TextData? = null,

    @Expose
    @SerializedName("subtitle2")
    override val subtitle2Data: TextData? = null,

    @Expose
    @SerializedName("lottie_completion_click_action")
    val lottieCompletionClickAction: ActionItemData? = null
) : AccordionHeaderData, Subtitle2DataProvider, Serializable
