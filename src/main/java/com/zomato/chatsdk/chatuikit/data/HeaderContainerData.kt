/*
 * Holds the look of a header: optional text, background color, corner radii, border and spacing,
 * each defaulting to null, and is Serializable.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.SpacingConfigHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder

import java.io.Serializable

/**
 * The radius, border and spacing fields are var, so code using the holder interfaces can change
 * them after construction, while the text and color stay fixed.
 */
data class HeaderContainerData(
    val headerTextData: TextData? = null,
    val headerBgColor: ColorData? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    override var border: Border? = null,
    override var spacingConfigData: SpacingConfigData? = null
) : Serializable, CornerRadiusHolder, BorderHolder, SpacingConfigHolder
