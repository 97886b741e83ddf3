/*
 * Holds one payment-method row parsed by Gson, with each annotated field read from the JSON key
 * named in its SerializedName. All fields default to null, so missing keys leave them unset.
 * topRadius and bottomRadius carry no Expose annotation, so a Gson instance that skips unexposed
 * fields leaves them null. The implemented interfaces let list and accordion code use the object
 * for its image, title, subtitle, background and corner radii.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder

/**
 * The generated equals and hashCode include the var fields bgColor, topRadius and bottomRadius, so
 * setting them after parsing changes equality with an otherwise identical instance.
 */
data class PaymentMethodButton(
    @Expose
    @SerializedName("left_image")
    override val imageData: ImageData? = null,
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    override val subtitleData: TextData? = null,
    @Expose
    @SerializedName("subtitle2")
    val secondarySubtitleData: TextData? = null,
    @Expose
    @SerializedName("right_subtitle")
    val rightSubtitleData: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val actionItemData: ActionItemData? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("right_subtitle2_color")
    val rightSubtitle2Color: String? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null
) : BaseTrackingData(), UniversalRvData, AccordionHeaderData, TooltipImageProvider, CornerRadiusHolder, BackgroundColorHolder
