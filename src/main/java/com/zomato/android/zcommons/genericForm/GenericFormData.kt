/*
 * Gson model for a generic form: header, filter info, snippet items, an optional checkbox and the
 * bottom button, with each field null when its key is absent. The bottom button is read from
 * either "bottom_button" or "bottom_container".
 */
package com.zomato.android.zcommons.genericForm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.snippets.SnippetResponseData

data class GenericFormData(
  @SerializedName("header")
  @Expose
  val header: GenericFormHeaderData? = null,
  @SerializedName("filter_info")
  @Expose
  val filterInfo: SearchData.FilterInfo? = null,
  @SerializedName("items")
  @Expose
  val items: List<SnippetResponseData?>? = null,
  @SerializedName("checkbox")
  @Expose
  val checkboxData: CheckBoxModel? = null,
  @SerializedName(value = "bottom_button", alternate = ["bottom_container"])
  @Expose
  val bottomButton: BottomButtonData? = null,
) : BaseTrackingData()
