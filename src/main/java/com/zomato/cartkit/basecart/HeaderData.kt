/*
 * Holds a screen header that Gson fills from JSON. Each @SerializedName key maps to one field, and
 * a missing key leaves that field at its null default. The one class serves several header
 * contracts at once: the gradient goes through GradientColorHolder's getter and setter, and the
 * internal and private fields go through explicit getters. It implements Serializable, so Java
 * serialization works only if every nested type is serializable as well. A header can nest another
 * HeaderData under navigation_header, so the structure may be recursive.
 */
package com.zomato.cartkit.basecart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.GradientColorHolder
import java.io.Serializable

/**
 * Every parameter has a default, so HeaderData() is a valid empty header.
 */
data class HeaderData(
    @Expose @SerializedName("title")  override val titleData         : TextData?           = null,
    @Expose @SerializedName("subtitle1")  override val subtitleData      : TextData?           = null,
    @Expose @SerializedName("bottom_button") internal val button            : ButtonData?         = null,
    @Expose @SerializedName("bottom_button_suffix_icon") private val bottomBottomSuffixIcon                : IconData?           = null,
    @Expose @SerializedName("right_buttons") internal val rightButtons              : List<ButtonData>?   = null,
    @Expose @SerializedName("right_icons") internal val rightIcons                : List<IconData>?     = null,
    @Expose @SerializedName("scrolled_state_title") internal val scrolledStateTitle       : TextData?           = null,
    @Expose @SerializedName("bg_gradient") internal var gradientColorData       : GradientColorData?  = null,
    @Expose @SerializedName("left_icon") internal val leftIcon                   : IconData?           = null,
    @Expose @SerializedName("content_alignment") private val contentAlignment : String?                  = null,
    @Expose @SerializedName("navigation_header") private val navigationHeaderData       : HeaderData?         = null,
    @Expose @SerializedName("dynamic_header") private val dynamicHeader       : DynamicHeaderData?  = null,
    @Expose @SerializedName("bg_color") override var bgColor       : ColorData?  = null
) : AccordionHeaderData, Serializable, GradientColorHolder, BackgroundColorHolder {

    // These getters give callers outside the module read access to the internal and private
    // fields.
    fun              getButton()                 : ButtonData?         = button
    fun              getBottomBottomSuffixIcon()                     : IconData?           = bottomBottomSuffixIcon
    fun              getRightButtons()        : List<ButtonData>?   = rightButtons
    fun              getRightIcons()          : List<IconData>?     = rightIcons
    fun              getScrolledStateTitle() : TextData?           = scrolledStateTitle
    // Returns the current gradient, which may have been replaced after parsing.
    override fun getGradientColorData()      : GradientColorData?  = gradientColorData
    fun              getLeftIcon()               : IconData?           = leftIcon
    fun              getContentAlignment()    : String?             = contentAlignment
    fun              getNavigationHeaderData() : HeaderData?         = navigationHeaderData
    fun              getDynamicHeader()          : DynamicHeaderData?  = dynamicHeader

    // titleData, subtitleData and bgColor (settable after parsing) are read through the
    // holder interfaces' properties.
    override fun setGradientColorData(gradientColorData: GradientColorData?) {
        // gradientColorData is a var so the gradient can be swapped after parsing; equals,
        // hashCode and copy then see the new value.
        this.gradientColorData = gradientColorData
    }
}
