/*
 * Holds a switch-style radio snippet: an id, its list of SwitchItem options, a hide-cross flag and
 * background and border colours, all read from the JSON keys named in @SerializedName.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.data.checkbox.RadioSnippetContract
import java.io.Serializable

/**
 * Every field defaults to null, so a missing JSON key leaves that field null.
 */
data class SwitchRadioSnippetData(@SerializedName("id") @Expose override val id: String?= null,
                                  @SerializedName("items") @Expose override val items: List<SwitchItem>? = null,
                                  @SerializedName("should_hide_cross") @Expose val shouldHideCross: Boolean? = null,
							   	   @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
							   	   @SerializedName("border_color") @Expose val borderColor: ColorData? = null
) :  Serializable, RadioSnippetContract
