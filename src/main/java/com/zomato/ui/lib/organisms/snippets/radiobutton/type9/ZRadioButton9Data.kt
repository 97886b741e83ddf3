/*
 * Holds one bound radio option in private constructor values that callers can read only through
 * the getter methods below; with only vals and no setters, an instance keeps the values it was
 * built with. It is a plain class, not a data class, so Kotlin generates no copy or component
 * functions for it.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type9

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A bound radio option: styled texts, a left image, a bottom tag and its card shape. The radio
 * view reads it through getter methods.
 */
class ZRadioButton9Data(
    override val id: String? = null,
    private val titleData: ZTextData? = null,
    private val subtitle1Data: ZTextData? = null,
    private val subtitle2Data: ZTextData? = null,
    private val leftImage: ImageData? = null,
    private val tagData: ZTagData? = null,
    // Corner radii in dp.
    private val topRadius: Int? = null,
    private val bottomRadius: Int? = null,
    private val borderColor: ColorData? = null,
    private val bgColor: ColorData? = null,
    private val clickAction: ActionItemData? = null,
    private val shouldShowLoader: Boolean? = null,
    private val inActive: Boolean? = null,
    private val selected: Boolean? = null,
) : BaseTrackingData(), UniversalRvData, IdentifiableData {

    /**
     * Each getter returns its constructor value as passed, null included; none substitutes a
     * default.
     */
    fun getTitleData(): ZTextData? = titleData
    fun getSubtitle1Data(): ZTextData? = subtitle1Data
    fun getSubtitle2Data(): ZTextData? = subtitle2Data
    fun getLeftImage(): ImageData? = leftImage
    fun getTagData(): ZTagData? = tagData
    fun getTopRadius(): Int? = topRadius
    fun getBottomRadius(): Int? = bottomRadius
    fun getBorderColor(): ColorData? = borderColor
    fun getBgColor(): ColorData? = bgColor
    /**
     * The click action is handed out as stored; this class never runs it.
     */
    fun getClickAction(): ActionItemData? = clickAction
    fun getShouldShowLoader(): Boolean? = shouldShowLoader
    /**
     * Both flags are nullable Booleans, so callers must decide how a null compares with false.
     */
    fun isInActive(): Boolean? = inActive
    fun isSelected(): Boolean? = selected
}
