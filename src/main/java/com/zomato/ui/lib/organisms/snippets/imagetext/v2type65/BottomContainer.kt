/*
 * Describes a bottom container parsed by Gson: a title, three subtitles and an end button, each
 * null when its JSON key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Unlike the other fields, subtitle3Exists has no Gson annotations and is a var starting false, so
 * it can be set after parsing.
 */
data class BottomContainer(
    @SerializedName("title") @Expose override val  titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle1Data: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("end_button") @Expose val endButtonData: ButtonData? = null,
    @SerializedName("subtitle3") @Expose val subtitle3Data: TextData? = null,
    var subtitle3Exists: Boolean = false): Serializable,TitleDataProvider
