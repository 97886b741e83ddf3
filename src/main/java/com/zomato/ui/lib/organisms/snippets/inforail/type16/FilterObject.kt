/*
 * Models one Gson-mapped filter entry: its title, selection state, type string, optional click
 * action and optional radio dropdown.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * isSelected is the only var, so selection can change in place after parsing; clickAction fulfils
 * ClickActionProvider.
 */
data class FilterObject(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null,
    @SerializedName("type")
    @Expose
    val filterType: String? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("dropdown")
    @Expose
    val radioDropdownObject: RadioDropdownObject? = null,
    ) : BaseTrackingData(), Serializable, ClickActionProvider
