/*
 * A Gson-mapped model for a card header that holds a title, gradient, click action and border,
 * each null when missing from the JSON. It fulfils the title, gradient and border members of
 * TitleDataProvider, GradientDataItem and BorderHolder, and inherits tracking fields from
 * BaseTrackingData. It is Serializable so it can pass through Java serialization. The gradient and
 * border are var, so they can be reassigned after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.lib.data.GradientDataItem

import java.io.Serializable

data class HeaderContainerData(

        @Expose
        @SerializedName("title")
        override val titleData: TextData? = null,

        @Expose
        @SerializedName("gradient")
        override var gradientColorData: GradientColorData? = null,

        @Expose
        @SerializedName("click_action")
        val clickAction: ActionItemData? = null,

        @Expose
        @SerializedName("border")
        override var border: Border? = null

) : BaseTrackingData(), Serializable, TitleDataProvider, GradientDataItem, BorderHolder
