/*
 * Describes one toggle row decoded from JSON by Gson, with each field read from the key in its
 * SerializedName annotation. The view holder uses the toggle's selected state, the title, the
 * subtitle and the bottom container's title to decide what text to show, and uses bgColor to paint
 * the row's background.
 */
package com.zomato.ui.lib.organisms.snippets.toggle.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorItemData
import java.io.Serializable

data class ToggleSnippetDataType1(
    @Expose
    @SerializedName("toggle_button")
    var toggleButtonData: ToggleButtonData? = null,
    @Expose
    @SerializedName("title")
    var titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    var subTitleData: TextData? = null,
    @Expose @SerializedName("bottom_container")
    val bottomContainer: BottomContainer? = null,
    @Expose @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    override val id: String? = null
) : BaseSnippetData(),
    Serializable,
    UniversalRvData,
    IdentifiableData {
  /**
   * Every field is optional. The view holder reads only titleData, which replaces the subtitle
   * while the toggle is off or missing.
   */
  data class BottomContainer(
      @Expose @SerializedName("icon") val icon: IconData? = null,
      @Expose @SerializedName("title") val titleData: TextData? = null,
      @Expose @SerializedName("separator") val separatorData: SeparatorItemData? = null
  ) : Serializable
}
