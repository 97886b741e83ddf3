package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.TypefaceSpan

/**
 * Puts icon-font glyphs into text: each '$' in the text is replaced, in order, by the next icon
 * code of the icons array, drawn in the icon font at the icon size and colour. Callers name the
 * builder in several ways; all of them build the same text.
 */
class TextIconSupportUtils {

    companion object {

        const val ICON_PLACEHOLDER = '$'

        val builder: Companion
            get() = this

        /**
         * leftDrawable / rightDrawable may carry per-icon colours (IntArray) and sizes
         * (FloatArray); when iconTextSpaceAllowed, a space follows each icon.
         */
        fun buildTextWithIcons(
            context: Context?,
            mainText: CharSequence?,
            iconsArray: Array<String>?,
            leftDrawable: Any? = null,
            rightDrawable: Any? = null,
            iconTextSpaceAllowed: Boolean = false,
            defaultIconSize: Number = 0,
            iconColor: Int = 0,
            isAllCaps: Boolean = false
        ): CharSequence {
            val text = mainText ?: return ""
            val source = if (isAllCaps) text.toString().uppercase() else text
            val result = SpannableStringBuilder()
            val colors = (leftDrawable as? IntArray) ?: (rightDrawable as? IntArray)
            val sizes = (leftDrawable as? FloatArray) ?: (rightDrawable as? FloatArray)
            val typeface = FontWrapper.getTypeface(context, FontWrapper.Fonts.IconFont)
            var iconIndex = 0
            for (ch in source) {
                val icon = iconsArray?.getOrNull(iconIndex)
                if (ch != ICON_PLACEHOLDER || icon == null) {
                    result.append(ch)
                    continue
                }
                val start = result.length
                result.append(icon)
                val end = result.length
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    result.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    result.setSpan(object : MetricAffectingSpan() {
                        override fun updateDrawState(tp: TextPaint) { tp.typeface = typeface }
                        override fun updateMeasureState(tp: TextPaint) { tp.typeface = typeface }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                val size = sizes?.getOrNull(iconIndex)?.toInt() ?: defaultIconSize.toInt()
                if (size > 0) result.setSpan(AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val color = colors?.getOrNull(iconIndex) ?: iconColor
                if (color != 0) result.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (iconTextSpaceAllowed) result.append(' ')
                iconIndex++
            }
            return result
        }

        // The icon size and colour go by the names the button code uses.
        fun build(
            context: Context?, mainText: CharSequence?, iconsArray: Array<String>?, leftDrawable: Any? = null,
            rightDrawable: Any? = null, iconTextSpaceAllowed: Boolean = false, textSize: Number = 0,
            colorToApply: Int = 0, isAllCaps: Boolean = false
        ): CharSequence = buildTextWithIcons(context, mainText, iconsArray, leftDrawable, rightDrawable, iconTextSpaceAllowed, textSize, colorToApply, isAllCaps)

        // The names other callers give the same builder; they pass the first eight arguments in
        // order; the last two pass isAllCaps as well.
        private val iconTextBuilder = { context: Context?, mainText: CharSequence?, iconsArray: Array<String>?, leftDrawable: Any?,
                rightDrawable: Any?, iconTextSpaceAllowed: Boolean, defaultIconSize: Number, iconColor: Int ->
            buildTextWithIcons(context, mainText, iconsArray, leftDrawable, rightDrawable, iconTextSpaceAllowed, defaultIconSize, iconColor)
        }
        val buildSpannable = iconTextBuilder
        val buildIconText = iconTextBuilder
        val buildTextWithIconSpace = iconTextBuilder
        val getIconSpannable = iconTextBuilder
        val getIconSupportedText = iconTextBuilder

        private val allCapsIconTextBuilder = { context: Context?, mainText: CharSequence?, iconsArray: Array<String>?, leftDrawable: Any?,
                rightDrawable: Any?, iconTextSpaceAllowed: Boolean, defaultIconSize: Number, iconColor: Int, isAllCaps: Boolean ->
            buildTextWithIcons(context, mainText, iconsArray, leftDrawable, rightDrawable, iconTextSpaceAllowed, defaultIconSize, iconColor, isAllCaps)
        }
        val getIconText = allCapsIconTextBuilder
        val getTextWithIcons = allCapsIconTextBuilder
    }
}
