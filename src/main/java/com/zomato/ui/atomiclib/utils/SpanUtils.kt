package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.text.HtmlCompat
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData

/** Builds styled text (colour, size, weight) as spans, for places that join several texts in one view. */
object SpanUtils {

    /** Colours the whole spannable; nothing happens when the colour does not resolve. */
    fun applyColor(spannable: Spannable?, context: Context?, colorData: ColorData?) {
        spannable ?: return
        val color = ViewUtils2.resolveColor(context, colorData) ?: return
        spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Gives the whole spannable the font's size and weight. */
    fun applyFont(spannable: Spannable?, context: Context?, font: TextSizeData?) {
        spannable ?: return
        font ?: return
        val type = ViewUtils2.getZTextType(font)
        spannable.setSpan(AbsoluteSizeSpan(ViewUtils2.getTextSize(type).toInt()), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(CustomTypefaceSpan(ViewUtils2.getTypeface(type)), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** text (or the data's own text when null) styled with the data's colour and type; isHtml parses it first. */
    fun getSpannedText(context: Context?, textData: ZTextData?, text: CharSequence? = null, isHtml: Boolean = false): CharSequence {
        val source = text ?: textData?.text ?: return ""
        val parsed = if (isHtml) HtmlCompat.fromHtml(source.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY) else source
        val spannable = SpannableString(parsed)
        if (context != null && textData != null) {
            spannable.setSpan(ForegroundColorSpan(textData.getTextColor(context)), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textData.type?.takeIf { it > 0 }?.let {
                spannable.setSpan(AbsoluteSizeSpan(ViewUtils2.getTextSize(it).toInt()), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(CustomTypefaceSpan(ViewUtils2.getTypeface(it)), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    fun getSpannedText(context: Context?, textData: TextData?): CharSequence {
        textData ?: return ""
        val spannable = SpannableString(textData.text ?: "")
        applyColor(spannable, context, textData.color)
        applyFont(spannable, context, textData.font)
        return spannable
    }

    /** The data's text with its style; a non-null type overrides the data's text type. */
    fun getSpannedTextFromData(context: Context?, textData: ZTextData?, isHtml: Boolean = false, type: Int? = null): CharSequence =
        getSpannedText(context, textData, null, isHtml)

    /** The hint text; allCaps upper-cases it and typeOverride (a text type) sets its size. */
    fun buildText(context: Context?, textData: TextData?, allCaps: Boolean = false, typeOverride: Int? = null): CharSequence {
        textData ?: return ""
        val raw = textData.text ?: ""
        val spannable = SpannableString(if (allCaps) raw.uppercase() else raw)
        applyColor(spannable, context, textData.color)
        if (typeOverride != null) {
            spannable.setSpan(AbsoluteSizeSpan(ViewUtils2.getTextSize(typeOverride).toInt()), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            applyFont(spannable, context, textData.font)
        }
        return spannable
    }
}
