/*
 * Holds what one checkbox row binds: a left icon and label block, a title, a subtitle, a checkbox,
 * a background colour and a border. Most fields map from JSON by their serialized names, while
 * border and isSelected carry no such annotation. The view keeps this instance, and the toggle
 * listener writes isSelected and the checkbox's checked flag into it. The object is therefore
 * shared state that changes over its life, not a fixed snapshot.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SelectableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder

data class CheckboxSnippetType8Data(
    @SerializedName("identifier")
    @Expose
    override val id: String? = null,
    @SerializedName("left_container")
    @Expose
    val leftContainer: LeftContainer? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("checkbox")
    @Expose
    val checkbox: CheckBoxData? = null,
    override var border: Border?=null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? =null,
    override var isSelected: Boolean? =null
) : BaseTrackingData(), UniversalRvData, IdentifiableData, BorderHolder, BackgroundColorHolder, SelectableData
