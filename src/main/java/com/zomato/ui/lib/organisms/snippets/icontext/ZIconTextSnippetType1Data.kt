/*
 * Carries the data for an icon-and-text list row: a left icon, a title and a first subtitle come
 * from JSON. Background color and corner radii are set through the BackgroundColorHolder and
 * CornerRadiusHolder interfaces.
 */
package com.zomato.ui.lib.organisms.snippets.icontext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder

/**
 * Only the first three fields carry Gson annotations, so if Gson is limited to exposed fields, the
 * styling fields and the two flags are never read from JSON. Both flags are nullable but default
 * to true.
 */
data class ZIconTextSnippetType1Data(
    @Expose
    @SerializedName("left_icon")
    val leftIcon: IconData? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    val subtitle1: TextData? = null,
    override var bgColor: ColorData? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    val shouldHaveMinHeight: Boolean? = true,
    val shouldShowDashedUnderline: Boolean? = true
) : UniversalRvData, BackgroundColorHolder, CornerRadiusHolder
