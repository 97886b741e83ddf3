package com.zomato.ui.atomiclib.atom.staticviews

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Binds ZTextData and icon data to the static views (and any other text view): text, text type,
 * colour, lines, alignment and icons. A view with nothing to show takes the empty visibility,
 * GONE unless the caller asks otherwise.
 */
object StaticTextViewUtils {

    @JvmStatic
    @JvmOverloads
    fun setTextData(view: TextView?, data: ZTextData?, emptyVisibility: Int = View.GONE) {
        view ?: return
        if (data == null || TextUtils.isEmpty(data.text)) {
            view.text = null
            view.visibility = emptyVisibility
            return
        }
        view.visibility = View.VISIBLE
        applyTextStyle(view, data)
        view.text = data.text
    }

    /** [setTextData] in the given typeface (null keeps the text type's). */
    @JvmStatic
    fun setTextData(view: TextView?, data: ZTextData?, typeface: android.graphics.Typeface?) {
        setTextData(view, data, View.GONE)
        typeface?.let { view?.typeface = it }
    }

    /**
     * [setTextData] under the names other callers use: hideIfEmpty false leaves an empty view
     * visible, and applyTextColor false keeps the view's own text colour.
     */
    @JvmStatic
    fun setTextData(textView: TextView?, textData: ZTextData?, hideIfEmpty: Boolean = true, applyTextColor: Boolean = true) {
        textView ?: return
        val ownColors = textView.textColors
        setTextData(textView, textData, if (hideIfEmpty) View.GONE else View.VISIBLE)
        if (!applyTextColor) textView.setTextColor(ownColors)
    }

    /**
     * [setTextData] for titles: a missing title hides the view when isNullable, else keeps its
     * place; fullTextVisibility lifts the line limit so the whole text shows.
     */
    @JvmStatic
    fun setTextData(view: TextView?, title: ZTextData?, isNullable: Boolean? = null, fullTextVisibility: Boolean? = null) {
        view ?: return
        setTextData(view, title, if (isNullable == true) View.GONE else View.INVISIBLE)
        if (fullTextVisibility == true) {
            view.maxLines = Int.MAX_VALUE
            view.ellipsize = null
        }
    }

    /**
     * [setTextData] that can shrink the text type's size to fit the view (shouldFitTextFontSize)
     * and render the text as markdown (isMarkdownEnabled).
     */
    @JvmStatic
    fun setTextDataFitted(view: TextView?, data: ZTextData?, shouldFitTextFontSize: Boolean, isMarkdownEnabled: Boolean = false) {
        view ?: return
        TextViewCompat.setAutoSizeTextTypeWithDefaults(view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
        if (isMarkdownEnabled) ViewUtils2.setMarkdownText(view, data) else setTextData(view, data, View.GONE)
        if (shouldFitTextFontSize) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                view, 1, view.textSize.toInt().coerceAtLeast(1), 1, TypedValue.COMPLEX_UNIT_PX,
            )
        }
    }

    @JvmStatic
    @JvmOverloads
    fun setStaticTextData(view: TextView?, data: ZTextData?, emptyVisibility: Int = View.GONE) {
        setTextData(view, data, emptyVisibility)
    }

    /**
     * [setStaticTextData] that, with showIcons, draws the text's start and end icons (icon-font
     * glyphs in the text colour) beside it: at the text size when adjustIconSize, else at the
     * icon's own text type when it has one.
     */
    @JvmStatic
    fun setStaticTextData(view: TextView?, data: ZTextData?, showIcons: Boolean, adjustIconSize: Boolean) {
        setTextData(view, data, View.GONE)
        if (view == null || data == null || !showIcons || view.visibility != View.VISIBLE) return
        val start = data.iconStart.icon.takeIf { it.isNotEmpty() }
        val end = data.iconEnd.icon.takeIf { it.isNotEmpty() }
        if (start == null && end == null) return
        val iconType = (data.iconStart.size ?: data.iconEnd.size)?.takeIf { !adjustIconSize }
        val iconSize = iconType?.let { ZTextView.getTextSizeForType(it, view.resources).toFloat() } ?: view.textSize
        view.text = com.zomato.ui.atomiclib.utils.ViewUtils2.getTextWithIcons(
            view.context, view.text, view.currentTextColor, start, end, iconSize, isSpaceAllowed = true,
        )
    }

    @JvmStatic
    @JvmOverloads
    fun setData(view: TextView?, data: ZTextData?, emptyVisibility: Int = View.GONE) {
        setTextData(view, data, emptyVisibility)
    }

    @JvmStatic
    @JvmOverloads
    fun initialiseZTextDataStaticTextView(staticTextViewModel: TextView?, data: ZTextData?, emptyVisibility: Int = View.GONE) {
        setTextData(staticTextViewModel, data, emptyVisibility)
    }

    @JvmStatic
    @JvmOverloads
    fun bindStaticText(view: TextView?, data: ZTextData?, emptyVisibility: Int = View.GONE) {
        setTextData(view, data, emptyVisibility)
    }

    // More names the snippets bind a text by; an empty text hides the view.
    @JvmStatic
    fun setText(view: TextView?, data: ZTextData?) = setTextData(view, data, View.GONE)

    @JvmStatic
    // goneIfEmpty false keeps an empty view's place (INVISIBLE) instead of removing it.
    fun bindText(textView: TextView? = null, data: ZTextData? = null, view: TextView? = null, goneIfEmpty: Boolean = true) =
        setTextData(textView ?: view, data, if (goneIfEmpty) View.GONE else View.INVISIBLE)

    @JvmStatic
    fun bindTextData(view: TextView?, data: ZTextData?) = setTextData(view, data, View.GONE)

    @JvmStatic
    fun setTextDataKotlin(view: TextView?, data: ZTextData?) = setTextData(view, data, View.GONE)

    // The size and weight of a text type, without touching text or colour.
    @JvmStatic
    fun setTextStyle(view: TextView, textType: Int) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimension(ZTextView.getTextSizeDimen(textType)))
        getTypefaceForWeight(ZTextView.getFontWeight(textType), view.context)?.let { view.typeface = it }
    }

    /**
     * The px size of an icon glyph drawn beside text: the size of text type iconTextType when it
     * is above 0, else the text's own size textSizePx.
     */
    @JvmStatic
    fun getIconSizePx(context: Context?, iconTextType: Int, textSizePx: Number): Float =
        if (iconTextType > 0 && context != null) {
            context.resources.getDimension(ZTextView.getTextSizeDimen(iconTextType))
        } else {
            textSizePx.toFloat()
        }

    // The kit's font for a text type's weight.
    @JvmStatic
    fun getTypeface(textType: Int, context: Context): Typeface? = getTypefaceForWeight(ZTextView.getFontWeight(textType), context)

    // A line limit; null leaves the view's limit as it is, and a cut text ends in an ellipsis.
    @JvmStatic
    @JvmOverloads
    fun setMaxLines(view: TextView?, maxLines: Int?, ellipsize: TextUtils.TruncateAt? = null) {
        view ?: return
        maxLines ?: return
        view.maxLines = maxLines
        view.ellipsize = if (maxLines == Int.MAX_VALUE) null else ellipsize ?: TextUtils.TruncateAt.END
    }

    // Icon binders taking either the server's IconData or the kit's ZIconData; size is in sp.
    @JvmStatic
    fun setIcon(view: TextView?, data: Any?) = setIconData(view, toZIconData(data), null, View.GONE)

    @JvmStatic
    fun bindIconData(view: TextView?, data: Any?) = setIconData(view, toZIconData(data), null, View.GONE)

    @JvmStatic
    fun bindIcon(
        staticIconView: TextView? = null,
        iconData: Any? = null,
        defaultColor: Int? = null,
        emptyVisibility: Int? = null,
        defaultSize: Int? = null,
        iconView: TextView? = null,
        view: TextView? = null,
    ) {
        val target = staticIconView ?: iconView ?: view ?: return
        val data = toZIconData(iconData)
        setIconData(target, data, defaultColor, emptyVisibility ?: View.GONE)
        if (data != null && (data.size ?: 0) <= 0 && defaultSize != null && defaultSize > 0) {
            target.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultSize.toFloat())
        }
    }

    private fun toZIconData(data: Any?): ZIconData? = when (data) {
        is ZIconData -> data
        is IconData -> ZIconData.create(data)
        else -> null
    }

    /**
     * Applies everything of [data] but the text itself: type (size and weight), colour, lines,
     * ellipsis, letter spacing, alignment and the start and end icons.
     */
    @JvmStatic
    fun applyTextStyle(view: TextView, data: ZTextData) {
        val type = data.type
        if (type != null && type != Int.MIN_VALUE) {
            if (view is ZTextView) {
                view.setTextViewType(type)
            } else {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimension(ZTextView.getTextSizeDimen(type)))
                getTypefaceForWeight(ZTextView.getFontWeight(type), view.context)?.let { view.typeface = it }
            }
        }
        view.setTextColor(data.getTextColor(view.context, view.currentTextColor))
        if (data.maxLines > 0 && data.maxLines != Int.MAX_VALUE) {
            view.maxLines = data.maxLines
            view.ellipsize = data.ellipsize ?: TextUtils.TruncateAt.END
        } else {
            view.maxLines = Int.MAX_VALUE
        }
        data.letterSpacing?.let { view.letterSpacing = it }
        data.lineSpacingMultiplier?.let { view.setLineSpacing(view.lineSpacingExtra, it) }
        data.textAlignment?.let { alignment ->
            val horizontal = when (alignment) {
                "center" -> Gravity.CENTER_HORIZONTAL
                "right", "end" -> Gravity.END
                else -> Gravity.START
            }
            view.gravity = (view.gravity and Gravity.VERTICAL_GRAVITY_MASK) or horizontal
        }
        if (view is ZTextView) {
            view.setTextDrawableStart(data.iconStartIcon.takeIf { it.isNotEmpty() })
            view.setTextDrawableEnd(data.iconEndIcon.takeIf { it.isNotEmpty() })
        }
    }

    /**
     * Shows the icon glyph of [data] in its colour, or [defaultColor] when it has none.
     */
    @JvmStatic
    @JvmOverloads
    fun setIconData(
        view: TextView? = null,
        data: ZIconData? = null,
        defaultColor: Int? = null,
        emptyVisibility: Int = View.GONE,
        // The names some callers give the view and the icon.
        iconView: TextView? = null,
        iconData: ZIconData? = null,
    ) {
        @Suppress("NAME_SHADOWING") val view = view ?: iconView ?: return
        @Suppress("NAME_SHADOWING") val data = data ?: iconData
        if (data == null || data.icon.isEmpty()) {
            view.visibility = emptyVisibility
            return
        }
        view.visibility = View.VISIBLE
        view.text = data.icon
        view.setTextColor(data.getColor(view.context, defaultColor ?: view.currentTextColor))
        data.size?.takeIf { it > 0 }?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.toFloat()) }
    }

    @JvmStatic
    // No Java overloads here: with every argument optional they would clash with the ZIconData form's.
    fun setIconData(
        view: TextView? = null,
        data: IconData? = null,
        defaultColor: Int? = null,
        emptyVisibility: Int = View.GONE,
        iconView: TextView? = null,
        iconData: IconData? = null,
    ) {
        setIconData(view ?: iconView, (data ?: iconData)?.let { ZIconData.create(it) }, defaultColor, emptyVisibility)
    }

    /**
     * The kit's font for a weight of 400 to 800; null when the font is not available.
     */
    @JvmStatic
    fun getTypefaceForWeight(weight: Int, context: Context): Typeface? {
        val font = when {
            weight >= 700 -> R.font.okra_bold
            weight >= 600 -> R.font.okra_semibold
            weight >= 500 -> R.font.okra_medium
            else -> R.font.okra_regular
        }
        return runCatching { ResourcesCompat.getFont(context, font) }.getOrNull()
    }
}
