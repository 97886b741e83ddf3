/*
 * Snippet data for the type-4 input text, read from the JSON keys "editable", "top_container",
 * "middle_container" and "bottom_container". It also carries identification data and spacing
 * settings through the interfaces it implements.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class InputTextDataType4(
      @SerializedName("editable")
      @Expose
      var isEditable: Boolean? = null,
      @SerializedName("top_container")
      @Expose
      val topContainer: InputText4TopContainer? = null,
      @SerializedName("middle_container")
      @Expose
      val middleContainer: InputText4MiddleContainer? = null,
      @SerializedName("bottom_container")
      @Expose
      val bottomContainer: InputText4BottomContainer? = null,
      var finalHeightOfCard: Int = 0,
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder, com.zomato.ui.atomiclib.data.IdentificationDataProvider {
      @SerializedName("identification_data") @Expose override val identificationData: com.zomato.ui.atomiclib.data.IdentificationData? = null
      override var spacingConfiguration: SpacingConfiguration? = null
}
