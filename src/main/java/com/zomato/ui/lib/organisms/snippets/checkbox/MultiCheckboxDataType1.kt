/*
 * Holds a multi-checkbox snippet parsed by Gson from JSON keys such as title, items, click_action
 * and is_mandatory. It reaches recycler-view lists as UniversalRvData, and exposes its title, id
 * and layout config through the interfaces it implements.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel

/**
 * Every constructor field has a default, so JSON that lacks a key still parses. layoutConfigData
 * has no serialized name, so it keeps its default unless code passes one.
 */
data class MultiCheckboxDataType1(

    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("items")
    val items: List<CheckBoxModel>? = null,

    @Expose @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    @Expose @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null,

    @Expose @SerializedName("id")
    override val id: String? = null,

    @Expose @SerializedName("is_optional")
    val isOptional: Boolean? = false,

    @Expose @SerializedName("is_mandatory")
    val isMandatory: Boolean? = false,

    override val layoutConfigData: LayoutConfigData = LayoutConfigData()

) : InteractiveBaseSnippetData(), UniversalRvData, TitleDataProvider, IdentifiableData, LayoutConfigProvider {

  val checkboxesSelected: Map<String, Boolean> = mutableMapOf()

  /**
   * Like the map above, this is left out of equality and copy, and it starts as false rather than
   * null.
   */
  var isValid: Boolean? = false

}
