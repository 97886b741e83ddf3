/*
 * Holds a billboard snippet's content as parsed by Gson from the keys title, subtitle, image,
 * gradient and click_action. Every field is nullable and defaults to null. The class extends
 * BaseSnippetData and exposes bgColor through BackgroundColorHolder.
 */
package com.application.zomato.eduikit.billboardsnippets.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/**
 * bgColor is the only field without Expose or SerializedName annotations, and the only var, so it
 * can be assigned after construction.
 */
data class BillboardSnippetDataType1(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,

    @Expose
    @SerializedName("image")
    val image: ImageData? = null,

    @Expose
    @SerializedName("gradient")
    val gradient: GradientColorData? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,

    override var bgColor: ColorData? = null,

) : BaseSnippetData(), BackgroundColorHolder
