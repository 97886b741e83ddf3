/*
 * Describes an input-text snippet as parsed from JSON. Gson binds each property to the key in its
 * @SerializedName, and @Expose marks it for Gson setups that read only exposed fields. Any key
 * missing from the JSON leaves that property at its default, which is null for all of them.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.inputtext.InputTextData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * clickAction is an override to meet ClickActionProvider. The hint that ZInputTextDataType3's
 * mapper reads is inherited from InputTextData.
 */
data class InputTextDataType3(
    @Expose
    @SerializedName("prefix")
    val prefixTextData: TextData? = null,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("subtitle2")
    val subtitle2Data: TextData? = null,
    @Expose
    @SerializedName("suffix")
    val suffixTextData: TextData? = null,
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,
    @Expose
    @SerializedName("identification_data")
    val identificationData: IdentificationData? = null
) : InputTextData(), ClickActionProvider
