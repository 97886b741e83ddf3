/*
 * Binds server-driven data onto the atomic views. ZIconData and IconData become icon-font spans,
 * ButtonData drives a ZButton's text, colours, padding, border and enabled state, and ZTextData
 * drives the text, typography, icons, markdown and truncation of ZTextView and StaticTextView.
 * bindButtonWithLoader and the setXxx aliases all lead into bindButton or bindStaticTextView, and
 * both of those build their text by appending icon spans from buildIconText or buildZIconText
 * around the body. Clickable icons and the suffix button report back through weakly held
 * listeners, and icon actions arrive at ActionListener.onAction. The binders set view properties
 * in place on each call, so a reused view keeps any property that a branch leaves untouched.
 */
package com.application.zomato.eduikit.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.sushilib.utils.widgets.ButtonOverrides
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewIcons
import com.zomato.ui.atomiclib.atom.staticviews.setTextDrawableEnd
import com.zomato.ui.atomiclib.atom.staticviews.setTextDrawableStart
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.DashedUnderlineConfig
import com.zomato.ui.atomiclib.utils.DashedUnderlineSpan
import com.zomato.ui.atomiclib.utils.IconTypefaceSpan
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.VerticalCenterAlignTextSpan
import java.lang.ref.WeakReference

/**
 * Holds no fields; every method works only on its arguments and the views it is given.
 */
object AtomicViewBinder {

    /**
     * Returns an empty string when the icon code is null or blank, so callers can append the
     * result unconditionally. Otherwise the whole code gets an icon-font span, a vertical-centre
     * span and, only when clickAction is set, a ClickableSpan. The span is sized from data.size or
     * defaultTextSize and coloured from the resolved colour or defaultColorInt. The listener is
     * held weakly, so if it has been collected the click does nothing.
     */
    fun buildZIconText(
        data: ZIconData?,
        context: Context,
        defaultTextSize: Float,
        defaultColorInt: Int,
        listener: WeakReference<ActionListener>?
    ): CharSequence {
        return if (data?.icon.isNullOrBlank()) {
            ""
        } else {
            val spannable = SpannableString(data?.icon)
            // For example, a size of 14 gives 14f. A null size falls back to the caller's size,
            // which bindStaticTextView passes as the view's applied textSize.
            val textSize = data?.size?.toFloat() ?: defaultTextSize
            val color = ViewUtils2.resolveColor(context, data?.colorData?.colorData)
            val colorInt = color ?: defaultColorInt

            // Every span covers [0, icon.length) with EXCLUSIVE_EXCLUSIVE flags, so text that a
            // builder inserts at either edge does not take on the icon styling.
            spannable.setSpan(
                IconTypefaceSpan(
                    ThemeUtils.getFontFromAttr(R.attr.fontFamilyIcon, context),
                    colorInt,
                    textSize
                ),
                0,
                data?.icon!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(VerticalCenterAlignTextSpan(), 0, data.icon.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (data.clickAction != null) {
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            // Forwards the action captured when the span was built; later changes
                            // to the data are not read.
                            listener?.get()?.onAction(data.clickAction)
                        }
                    }, 0, data.icon.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannable
        }
    }

    /**
     * Works like buildZIconText but is never clickable. The colour falls back from iconData.color
     * to parentColor (the button's text colour when called from bindButton), then to the theme's
     * default icon colour. A blank or null code yields an empty string.
     */
    fun buildIconText(
        iconData: IconData?,
        context: Context,
        defaultTextSize: Float,
        parentColor: ColorData?
    ): CharSequence {
        return if (iconData?.code.isNullOrBlank()) {
            ""
        } else {
            val spannable = SpannableString(iconData?.code)
            val textSize = iconData?.size?.toFloat() ?: defaultTextSize
            val color = ViewUtils2.parseColor(context, iconData?.color ?: parentColor)
            val colorInt = color ?: ViewUtils2.getDefaultIconColor(context)

            spannable.setSpan(
                IconTypefaceSpan(
                    ThemeUtils.getFontFromAttr(R.attr.fontFamilyIcon, context),
                    colorInt,
                    textSize
                ),
                0,
                iconData?.code!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable
        }

    }

    /**
     * A null target does nothing, and a null button hides the target and returns before any style
     * is touched. Otherwise the text is composed as prefix icon, two spaces, label, two spaces,
     * suffix icon. Colours, padding, stroke, background and enabled state are then applied in
     * order, and later steps override earlier ones, as with the bottom padding.
     */
    fun bindButton(target: ZButton?, button: ButtonData?) {
        target?.run {
            if (button == null) {
                visibility = View.GONE
                return
            }
            visibility = View.VISIBLE
            // Runs first because currentData is read later to store the composed text.
            this.setCurrentData(button)
            contentDescription = button.contentDescription?.accessibilityTextToRead

            // Both branches read the same dimension, so every button size gets the same icon size.
            // This value is also the default size of the prefix and suffix icons.
            iconSize = when (button.size) {
                "small" -> {
                    this.context.resources.getDimensionPixelSize(R.dimen.sushi_textsize_200)
                }
                else -> {
                    this.context.resources.getDimensionPixelSize(R.dimen.sushi_textsize_200)
                }
            }

            val spannableStringBuilder = SpannableStringBuilder()
            if (button.prefixIcon != null) {
                spannableStringBuilder.append(
                    buildIconText(
                        button.prefixIcon,
                        context,
                        iconSize.toFloat(),
                        button.color
                    )
                )
                spannableStringBuilder.append("  ")
            }

            val text = button.text
            val avalue = buildButtonText(button.isMarkdown, text, button.color, button.subtext)

            // Picks the label. Without subtext, an underline button gets underlined text,
            // isMarkdown == 1 gets markdown, and anything else gets the plain text. With subtext,
            // the result of buildButtonText is used.
            val buttonText: CharSequence? = if (button.subtext.isNullOrEmpty()) {
                if (com.zomato.ui.atomiclib.utils.ViewUtils.isUnderlineButton(button)) {
                    context?.let {
                        ViewUtils2.getUnderlinedText(it, button.text, button.underlineData)
                    }
                } else if (button.isMarkdown == 1) {
                    ViewUtils2.getMarkdownText(context, button.text, markdownVersion = 1)
                } else {
                    button.text
                }
            } else {
                avalue
            }
            spannableStringBuilder.append(buttonText)

            if (button.suffixIcon != null) {
                spannableStringBuilder.append("  ")
                spannableStringBuilder.append(
                    buildIconText(
                        button.suffixIcon,
                        context,
                        iconSize.toFloat(),
                        button.color
                    )
                )
            }

            // The composed text, icons included, is stored on currentData and set as SPANNABLE so
            // the icon spans stay attached.
            currentData?.modifiedCharsequence = spannableStringBuilder
            setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)

            buttonType = ViewUtils2.getButtonType(button.type)
            setButtonDimension(ViewUtils2.getButtonDimension(button.size))

            // Type 2 gets a uniform femto padding on all sides; every other type gets micro
            // vertical and extra horizontal padding.
            when (ViewUtils2.getButtonType(button.type)) {
                2 -> {
                    val padding = getDimensionSize(R.dimen.sushi_spacing_femto)
                    setPadding(padding, padding, padding, padding)
                }
                else -> {
                    val verticalPadding = getDimensionSize(R.dimen.sushi_spacing_micro)
                    val horizontalPadding = getDimensionSize(R.dimen.sushi_spacing_extra)
                    setPadding(
                        horizontalPadding,
                        verticalPadding,
                        horizontalPadding,
                        verticalPadding
                    )
                }
            }

            setButtonColorData(button.bgColor)
            val intColor = ViewUtils2.resolveColor(context, button.color)
            val borderColorData = ViewUtils2.resolveColor(context, button.borderColor)
            // An explicit borderColor wins. Otherwise type 1 uses the text colour as its stroke,
            // and for other types the stroke is left as it was.
            when {
                borderColorData != null -> {
                    strokeColor = ColorStateList.valueOf(borderColorData)
                }
                ViewUtils2.getButtonType(button.type) == 1 -> {
                    if (intColor != null) {
                        strokeColor = ColorStateList.valueOf(intColor)
                    }
                }
            }

            // A null text colour leaves the previous colour in place, which matters when a button
            // view is bound again.
            if (intColor != null) {
                setTextColor(intColor)
            }

            ButtonOverrides.applyDrawableOverrides(this, this, null)
            ButtonOverrides.applyBackgroundOverrides(this, this, null)

            compoundDrawablePadding = ViewUtils2.getDimenPx(R.dimen.dimen_4, context)
            // Keeps the start, top and end padding just set. Only for underline buttons does it
            // replace the bottom padding with nano spacing.
            setPadding(
                paddingStart,
                paddingTop,
                paddingEnd,
                if (com.zomato.ui.atomiclib.utils.ViewUtils.isUnderlineButton(button)) ViewUtils2.getDimenPx(R.dimen.sushi_spacing_nano, context) else paddingBottom
            )

            button.gradientColorData?.run {
                // Clears any background tint so it is not applied over the gradient drawable set
                // next.
                backgroundTintList = null
                background = getLinearGradientColorDrawable(context, orientation = GradientDrawable.Orientation.LEFT_RIGHT)
            }

            // The following if-else is responsible for setting gradient text.
            paint.shader = if (button.textGradientColorData != null) {
                // Runs after setText because the gradient is built from the current text, textSize
                // and typeface. The null branch removes a gradient left from an earlier bind.
                button.textGradientColorData!!.getGradientForButton(
                    context,
                    this.text.toString(),
                    textSize,
                    typeface
                )
            } else {
                null
            }

            setRippleColorResource(R.color.color_transparent)

            // Any value other than 1, including null, enables the button.
            if (button.isActionDisabled == 1) {
                isEnabled = false
            } else {
                isEnabled = true
            }
        }
    }

    // The binders under the names the snippet views call them by.
    fun setTextData(textView: StaticTextView?, titleData: ZTextData?, isSubSnippet: Boolean = true) =
        bindStaticTextView(textView, titleData, isSubSnippet)

    fun setButtonData(target: ZButton?, data: ButtonData?) = bindButton(target, data)

    fun setLoaderButtonData(target: ZButtonWithLoader, data: ButtonData?) = bindButtonWithLoader(target, data)

    /**
     * The progress bar colour follows the button type: solid uses the primary label colour,
     * outline the secondary one, and anything else, including null data, the ghost colour. The
     * inner button is then bound and its visibility copied to the wrapper, so null data hides the
     * whole component.
     */
    fun bindButtonWithLoader(target: ZButtonWithLoader, button: ButtonData?) {
        target.apply {
            setProgressBarColor(when (button?.type) {
                "solid" -> ThemeUtils.getColorFromAttr(R.attr.color_button_primary_label, target.context)
                "outline" -> ThemeUtils.getColorFromAttr(R.attr.color_button_secondary_label, target.context)
                else -> ThemeUtils.getColorFromAttr(R.attr.color_button_ghost_label, target.context)
            })
            target.button?.run { bindButton(this, button) }
            target.button?.run { target.visibility = this.visibility }
        }
    }

    /**
     * A null target does nothing. Null data or empty text applies emptyVisibility and clears the
     * text, leaving other styling as it was. Otherwise the text is truncationText if non-empty,
     * else the truncateWithEllipsis result when trimLength is non-zero, else the raw text. Colour,
     * gradient, typeface, size, drawables, letter spacing and line limits follow.
     */
    fun bindTextView(
        target: ZTextView?,
        data: ZTextData?,
        emptyVisibility: Int,
        truncationText: CharSequence? = null
    ) {
        if (target == null) {
            return
        }
        if (data == null || data.text.isEmpty()) {
            target.visibility = emptyVisibility
            target.text = ""
            return
        }

        target.setCurrentData(data)
        target.visibility = data.visibility
        if (!truncationText.isNullOrEmpty()) {
            target.text = truncationText
        } else {
            val trimLength = data.trimLength
            // A trimLength of null or 0 means no trimming; trimmedText then stays null and the raw
            // text is used.
            val trimmedText = trimLength?.takeIf { it != 0 }?.run {
                ViewUtils2.truncateWithEllipsis(
                    this,
                    data.text.toString(),
                    data.prefixText.toString(),
                    data.suffixText.toString()
                )
            }
            target.text = trimmedText ?: data.text
        }
        target.setTextColor(data.getTextColor(target.context, target.currentTextColor))
        // Assigned even when there is no gradient, so a null shader clears one from an earlier
        // bind. It is built after the text is set because it reads target.text.
        target.paint.shader = data.gradientColorData?.let {
            it.getGradientForText(target.context, target.text.toString(),
                target.textSize, data)
        }
        // When data.type is null, type 12 is used for both weight and size. An explicit fontWeight
        // or fontSize overrides the value derived from the type.
        target.typeface = StaticTextViewUtils.getTypefaceForWeight(
            data.fontWeight ?: ZTextView.getFontWeight(data.type ?: 12),
            target.context
        )
        val textSize =
            data.fontSize ?: ZTextView.getTextSizeForType(
                data.type ?: 12,
                target.context.resources
            )

        // The value is applied in pixels, so fontSize and getTextSizeForType are treated as pixel
        // sizes here.
        target.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

        target.apply {
            setTextDrawableStart(data.iconStartIcon)

            setTextDrawableEnd(data.iconEndIcon)

            setCompoundDrawableColor(data.getIconColor(target.context))
            // Stored letter spacing is divided by 10, so a value of 5 becomes 0.5f; null gives 0f.
            letterSpacing = data.letterSpacing?.run { this / 10 } ?: 0f
            ViewUtils2.setMaxLinesAndEllipsize(target, data.maxLines, data.ellipsize)

            setIncludeFontPadding(false)
        }
    }

    /**
     * As below, with the text type the snippet uses when the data names none (in place of 12).
     */
    fun bindStaticTextView(view: StaticTextView?, data: ZTextData?, isSubSnippet: Boolean, defaultType: Int) {
        bindStaticTextView(view, data, isSubSnippet)
        // Runs after the base bind, and only when that bind showed the text and neither type nor
        // fontSize was given. It then replaces the type-12 size, while the typeface chosen for
        // type 12 stays.
        if (view != null && data != null && data.text.isNotEmpty() && data.type == null && data.fontSize == null) {
            view.textSize = ZTextView.getTextSizeForType(defaultType, view.context.resources).toFloat()
        }
    }

    /**
     * A null view does nothing, and null data or empty text only hides the view. Otherwise
     * typography is applied first. The text is then composed in a builder as start icon, body
     * (markdown-parsed or truncated), end icon and suffix button, set on the view, and the view is
     * made visible last. isSubSnippet decides whether the start and end icons are inline spans or
     * compound drawables.
     */
    fun bindStaticTextView(
        view: StaticTextView?,
        data: ZTextData?,
        isSubSnippet: Boolean = true,
        // Popups pass false so their texts can't be long-pressed into selection; null leaves it.
        isSelectable: Boolean? = null
    ) {
        if (view == null) {
            return
        }
        // Applied before the data check, so it takes effect even when the view ends up hidden.
        isSelectable?.let { view.setTextIsSelectable(it) }
        var isSubSnippetLocal = isSubSnippet
        var builder = SpannableStringBuilder()
        var textColorLocal: Int =0
        if (data != null && data.text.length > 0) {
            textColorLocal = data.getTextColor(view.context, view.currentTextColor)
            view.setTextColor(textColorLocal)
            val textSize = data.fontSize
                ?: ZTextView.getTextSizeForType(
                    data.type ?: 12,
                    view.context.resources
                )
            view.textSize = textSize.toFloat()

            // Read back from the view after setting, so the inline icons and the truncation span
            // use the size the view actually applied.
            val textSizeLocal = view.textSize

            view.setTypeFace(
                StaticTextViewUtils.getTypefaceForWeight(
                data.fontWeight ?: ZTextView.getFontWeight(data.type ?: 12),
                view.context
            )
            )

            ViewUtils2.setMaxLinesAndEllipsize(view, data.maxLines, data.ellipsize)

            // Gravity maps center to CENTER and right to END; any other value, or null, gives
            // START.
            view.setGravity(when (data.textAlignment) {
                "center" -> Gravity.CENTER
                "right" -> Gravity.END
                else -> Gravity.START
            })

            view.letterSpacing = (data.letterSpacing?.let { it / 10.0f } ?: 0f)

            view.includeFontPadding = false

            data.lineSpacingMultiplier?.let {
                view.textSpacingMultiplier = it
            }

            // Layout alignment maps center and opposite; every other value, including right and
            // null, gives ALIGN_NORMAL.
            if (data.textAlignment != null) {
                val alignment = when (data.textAlignment) {
                    "center" -> {
                        Layout.Alignment.ALIGN_CENTER
                    }
                    "opposite" -> {
                        Layout.Alignment.ALIGN_OPPOSITE
                    }
                    else -> {
                        Layout.Alignment.ALIGN_NORMAL
                    }
                }
                view.setAlignment(alignment)
            } else {
                view.setAlignment(Layout.Alignment.ALIGN_NORMAL)
            }

            // In sub-snippet mode the start icon is an inline clickable span, followed by one
            // space only when its code is non-empty. A blank code already yields nothing from
            // buildZIconText.
            if (isSubSnippetLocal) {
                val iconStartData = data.iconStart
                iconStartData?.let {
                    builder.append(
                        buildZIconText(
                            it,
                            view.context,
                            textSizeLocal,
                            view.textColor,
                            listener = WeakReference(StartIconClickSpan(view, it))
                        )
                    )
                    if (!TextUtils.isEmpty(it.icon)) {
                        builder.append(" ")
                    }
                }
            }

            // Only isMarkdownText == 1 is parsed, with isClickable, a markdown version defaulting
            // to 1 and a dashed underline config. Any other value uses data.text unchanged.
            val stripDataMarkdown = if (data.isMarkdownText == 1) {
                ViewUtils2.parseMarkdown(view.context,
                    data.text.toString(),
                    data.isClickable,
                    data.markdownVersion ?: 1,
                    DashedUnderlineConfig(
                        ContextCompat.getColor(view.context, R.color.color_white_alpha_fifty),
                        view.resources.getDimension(R.dimen.size_6),
                        view.resources.getDimension(R.dimen.dimen_4),
                        view.resources.getDimension(R.dimen.corner_stroke_one),
                        view.resources.getDimension(R.dimen.sushi_spacing_nano)
                    )
                )
            } else {
                data.text
            }

            if (data.truncationMaxLineCount != null) {
                val vprTextBody = stripDataMarkdown

                // The width assumes the text spans the screen minus twice the dimen_16 margin. The
                // allowed height is the one-line height of data times truncationMaxLineCount.
                val textAreaWidth = ViewUtils2.getScreenWidth() - view.resources.getDimensionPixelSize(R.dimen.dimen_16) * 2
                val maxLineCount = data.truncationMaxLineCount ?: 2
                val maxTextHeight = with(SnippetSizeUtils) { data.measureTextHeight(textAreaWidth, maxLines = 1) } * maxLineCount

                // toString drops any spans the markdown parse produced, so the truncated body is
                // rebuilt from plain text.
                val bodyText = vprTextBody.toString()
                var numChars = bodyText.length

                // Find the first length whose measured height exceeds the allowed height
                for (index in 0 until bodyText.length) {
                    view.getDrawingRect(Rect())
                    // Each prefix is measured as a new ZTextData of the same type, so the search
                    // makes one measurement per character until it stops. The full length is never
                    // measured, and if no prefix exceeds the limit, numChars stays at
                    // bodyText.length.
                    val personalisedText = ZTextData.build(
                        data.type ?: 12,
                        TextData(bodyText.substring(0, index))
                    )

                    val maxTextHeightWithThisLength = with(SnippetSizeUtils) { personalisedText.measureTextHeight(textAreaWidth) }

                    if (maxTextHeightWithThisLength > maxTextHeight) {
                        numChars = index
                        break
                    }
                }

                // Text that overflows keeps a margin of 20 characters when possible; text that fits
                // is kept whole.
                val adjustedNumChars = if (numChars < bodyText.length && numChars - 20 > 0) numChars - 20 else numChars
                // Example: a 200-character body that first exceeds the height at index 150 keeps
                // 130 characters. One that exceeds at index 15 keeps 15, because 15 - 20 is not
                // positive.
                val modifiedBody = bodyText.substring(0, adjustedNumChars)
                val spannable = SpannableString(modifiedBody)
                spannable.setSpan(
                    IconTypefaceSpan(ThemeUtils.getFontFromAttr(R.attr.fontFamilyIcon, view.context), textColorLocal, textSizeLocal),
                    0,
                    modifiedBody.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(spannable)
            } else {
                builder.append(stripDataMarkdown)
            }

            // The end icon mirrors the start icon: two spaces precede it only when its code is
            // non-empty.
            if (isSubSnippetLocal) {
                val iconEndData = data.iconEnd
                iconEndData?.let {
                    if (!TextUtils.isEmpty(it.icon)) {
                        builder.append("  ")
                    }
                    builder.append(
                        buildZIconText(
                            it,
                            view.context,
                            textSizeLocal,
                            view.textColor,
                            listener = WeakReference(EndIconClickSpan(view, it))
                        )
                    )
                }
            }

            // The suffix button is appended after two spaces and followed by one space. Its click
            // target receives the data, the view, the body text and the button.
            val suffixButton = data.suffixButton
            if (suffixButton != null) {
                builder.append("  ")
                builder.append(
                    buildRedirectionBtnText(
                        view.context,
                        textColor = textColorLocal,
                        listener = WeakReference(SuffixButtonClickTarget(data,
                            view, stripDataMarkdown,
                            suffixButton
                        )),
                        button = suffixButton
                    )
                )
                builder.append(" ")
            }

            view.text = builder

            // The gradient is built from data.text and the size just applied; null is passed when
            // there is no gradient data.
            view.setShader(data.gradientColorData?.run { getGradientForText(
                view.context,
                data.text.toString(),
                view.textSize,
                data
            ) })
            view.minimumLines = Int.MIN_VALUE

            // Outside sub-snippet mode the icons become compound drawables. A null or empty icon
            // name clears the drawable on that side, so a view bound again does not keep an old
            // icon.
            if (!isSubSnippetLocal) {
                val iconNameStart = data.iconStartIcon
                val sizeTypeStart = data.iconStart?.size
                val iconColorStart = data.iconStart?.getColor(view.context, view.textColor)
                view.setTextDrawableStart(
                    if (TextUtils.isEmpty(iconNameStart) || iconNameStart == null) {
                        null
                    } else {
                        StaticViewIcons.createIconDrawable(
                            view,
                            iconNameStart,
                            sizeTypeStart,
                            iconColorStart
                        )
                    }
                )

                val iconNameEnd = data.iconEndIcon
                val sizeTypeEnd = data.iconEnd?.size
                val iconColorEnd = data.iconEnd?.getColor(view.context, view.textColor)
                view.setTextDrawableEnd(
                    if (TextUtils.isEmpty(iconNameEnd) || iconNameEnd == null) {
                        null
                    } else {
                        StaticViewIcons.createIconDrawable(
                            view,
                            iconNameEnd,
                            sizeTypeEnd,
                            iconColorEnd
                        )
                    }
                )
            }
            view.visibility = View.VISIBLE
        } else {
            // Only visibility changes here; text and styling from an earlier bind remain on the
            // hidden view.
            view.visibility = View.GONE
        }
    }

    /**
     * Builds the suffix link text, which is empty for a null or blank label. Otherwise the label
     * carries a click span for the weakly held target and a dashed underline span, both over the
     * whole label.
     */
    private fun buildRedirectionBtnText(
        context: Context, textColor: Int, listener: WeakReference<SuffixButtonClickTarget>?,
        button: ButtonData
    ): CharSequence {
        return if (button.text.isNullOrBlank()) {
            ""
        } else {
            val underlineData = button.underlineData
            // The font maps to a text type, and type 13 is used for both size and typeface when no
            // font is set.
            val textType = button.font?.let { ViewUtils2.getTextTypeForFont(it) }

            // When the button gives none, the paint colour falls back to the snippet's text colour
            // and the typeface to the vietnam_semibold font.
            val textPaint = Paint().apply {
                textSize = ZTextView.getTextSizeForType(textType ?: 13, context.resources).toFloat()
                color = button.color?.let { ViewUtils2.parseColor(context, it) } ?: textColor
                typeface =
                    StaticTextViewUtils.getTypeface(
                        textType ?: 13,
                        context
                    ) ?: ResourcesCompat.getFont(
                        context,
                        R.font.vietnam_semibold
                    )
            }

            // Dashed underline span
            val underlineSpan = DashedUnderlineSpan(
                "",
                DashedUnderlineConfig(
                    ViewUtils2.parseColor(context, underlineData?.color) ?: textColor,
                    context.resources?.getDimension(R.dimen.sushi_spacing_between_small) ?: 0f,
                    context.resources?.getDimension(underlineData?.yOffset ?: R.dimen.sushi_spacing_between) ?: 0f,
                    context.resources?.getDimension(underlineData?.strokeSize ?: R.dimen.size_4) ?: 0f,
                    ViewUtils2.getUnderlineYOffset(context, underlineData),
                    textPaint
                )
            )

            SpannableStringBuilder().apply {
                append(button.text ?: "")
                setSpan(
                    SuffixButtonClickSpan(listener, button),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(underlineSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Non-markdown data, null data included, is bound as plain text, with GONE used when it is
     * empty. Markdown with empty text is hidden. Otherwise the parsed text replaces data.text
     * through ZTextData.withText and goes through bindTextView, so every typography rule there
     * still applies.
     */
    fun bindMarkdownTextView(
        target: ZTextView?,
        data: ZTextData?
    ) {
        target?.run {
            if (data?.isMarkdownText != 1) {
                bindTextView(this, data, View.GONE, null)
                return
            }

            // data is non-null here: isMarkdownText == 1 was just checked, so null data took the
            // earlier branch.
            if (data.text?.isEmpty() == true) {
                visibility = View.GONE
                return
            }

            // A TextView needs LinkMovementMethod for its ClickableSpans to receive taps; setting
            // null removes it from a reused view.
            movementMethod = if (data.isClickable == true) {
                LinkMovementMethod.getInstance()
            } else {
                null
            }

            // No DashedUnderlineConfig is passed for plain to markdown conversion.
            val markdownVersion = data.markdownVersion ?: 1
            val formattedText = ViewUtils2.parseMarkdownText(
                this.context,
                data.text.toString(),
                false,
                markdownVersion, null
            )

            bindTextView(this, ZTextData.withText(formattedText, data), View.GONE, null)
        }

    }

    /**
     * Receives the clickAction of an inline icon span when that span is tapped; buildZIconText
     * holds the listener only weakly.
     */
    interface ActionListener {
        fun onAction(data: ActionItemData?)
    }
}
