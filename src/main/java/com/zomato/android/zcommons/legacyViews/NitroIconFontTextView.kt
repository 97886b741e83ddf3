/*
 * Lets text hold "$" placeholders that are swapped for icon-font tokens, each drawn with the icon
 * typeface. setIconText stores the tokens and optional sizes in fields, so later setText calls
 * rebuild the icon text through buildIconText using those same tokens. All-caps is taken out of
 * the platform transformation and applied by uppercasing the built string instead.
 */
package com.zomato.android.zcommons.legacyViews

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.utils.CustomTypefaceSpan
import java.util.Locale

open class NitroIconFontTextView : NitroTextView {
    constructor(context: Context?) : super(context) {    disableAllCaps()  }
    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {    disableAllCaps()  }
    constructor(context: Context?, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i) {    disableAllCaps()  }

    @JvmField
    var iconTokens : Array<String>? = null
    @JvmField
    var iconSizes : FloatArray? = null
    @JvmField
    var allCaps = false

    fun disableAllCaps() {
        // If the view was inflated with the platform all-caps transformation, it is turned off and
        // recorded in allCaps so buildIconText does the uppercasing.
        if (transformationMethod != null && transformationMethod.javaClass.simpleName.equals("AllCapsTransformationMethod")) {
            super.setAllCaps(false)
            allCaps = true
        }
    }

    /**
     * Returns the input unchanged when there are no tokens, the text is null or empty, or the text
     * has fewer "$" than there are tokens.
     */
    fun buildIconText(charSequence: CharSequence?, strArr: Array<String>?, fArr: FloatArray?) : CharSequence? {
        if (strArr == null || charSequence == null || TextUtils.isEmpty(charSequence)) {
            return charSequence
        }
        val spannableString = SpannableString(charSequence)
        val spans = spannableString.getSpans(0, charSequence.length, Any::class.java)
        val sb = StringBuilder(charSequence)
        val startPositions = IntArray(strArr.size)

        // Each "$" placeholder is replaced by the matching icon token
        for (i in strArr.indices) {
            // Each pass takes the first remaining "$". For example, "Go $ $" with tokens
            // ["a","bc"] becomes "Go a $" with start 3, then "Go a bc" with start 5, so the second
            // span covers 5 to 7.
            val start = sb.indexOf("\$")
            if (start < 0) {
                return charSequence
            }
            sb.replace(start, start+1, strArr[i])
            startPositions[i] = start
        }

        // Uppercasing happens after substitution, so the icon tokens are uppercased too.
        val spannableString2 = SpannableString(if (allCaps) sb.toString().uppercase(Locale.getDefault()) else sb.toString())

        for (i in startPositions.indices) {
            val textColor = currentTextColor
            // A missing or too-short size array falls back to the view's current text size for
            // that token.
            val f = (if (fArr == null || fArr.size <= i) textSize else fArr[i])
            try {
                spannableString2.setSpan(
                    CustomTypefaceSpan(ThemeUtils.getTypefaceFromAttr(R.attr.fontFamilyIcon, getContext()), textColor, f),
                    startPositions[i],
                    startPositions[i] + strArr[i].length,
                    33
                )
            } catch (e: Resources.NotFoundException) {
                if (v.a != null) {
                    CrashLogger.logException(e)
                }
                // If the icon typeface lookup fails, the text colour is switched to the theme
                // colour.
                setTextColor(ResourceUtils.getColorFromAttr(R.attr.themeColor500))
            }

        }

        // Spans from the input are reapplied at their original offsets in the rebuilt string.
        for (obj in spans) {
            spannableString2.setSpan(obj, spannableString.getSpanStart(obj), spannableString.getSpanEnd(obj), 0)
        }
        return spannableString2
    }

    fun setIconText(str: String?, strArr: Array<String>?, fArr: FloatArray?) {
        iconTokens = strArr
        iconSizes = fArr
        super.setText(buildIconText(str, strArr, fArr), TextView.BufferType.SPANNABLE)
    }

    /**
     * The request is only recorded, and the platform transformation always stays off.
     */
    override fun setAllCaps(z: Boolean) {
        this.allCaps = z
        super.setAllCaps(false)
    }

    /**
     * With no stored tokens, buildIconText returns the text as given.
     */
    final override fun setText(charSequence: CharSequence?, bufferType: TextView.BufferType) {
        super.setText(if (charSequence != null) buildIconText(charSequence, iconTokens, iconSizes) else null, bufferType)
    }
}
