/*
 * Gson-deserialized form of the snippet: its four nullable fields are filled from the keys title,
 * subtitle1, subtitle2 and stepper, and ZTextSnippetType7Data.fromNetworkData converts it into the
 * model that the view binds.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class TextSnippetType7Data(
    @Expose
    @SerializedName("title")
    val titleData: TextData?,
    @Expose
    @SerializedName("subtitle1")
    val subtitleData: TextData?,
    @Expose
    @SerializedName("subtitle2")
    val subtitle2Data: TextData?,
    @Expose
    @SerializedName("stepper")
    val stepperData: StepperData?,
) : UniversalRvData
