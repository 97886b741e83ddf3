/*
 * Holds one pill read from JSON by Gson, where the annotated fields map the keys shown and the
 * four unannotated ones carry no key and are set in code. It extends BaseTrackingData and
 * implements three interfaces, overriding titleData, subtitleData and bgColor for them.
 */
package com.application.zomato.zfe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Selection, colors, height and layout config are var, so they can change after parsing; as a data
 * class, equals and copy cover every field.
 */
data class ZFEPillData(
    @Expose @SerializedName("id") val id: Int? = null,
    @Expose @SerializedName("value") val value: Float? = 0F,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("is_selected") var isSelected: Boolean? = false,
    @Expose @SerializedName("border_color") var borderColor: ColorData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var pillHeight: Int? = null,
    var layoutConfigData: LayoutConfigData? = null,
    val cornerRadius: Float? = null,
    val elevation: Float? = null
) : BaseTrackingData(), AccordionHeaderData, BackgroundColorHolder, UniversalRvData
