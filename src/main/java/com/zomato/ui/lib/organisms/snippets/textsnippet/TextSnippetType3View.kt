/*
 * Binds a TextSnippetType3Data item into an inflated layout holding a title, a column of subtitle
 * rows and a right-side icon. setData is the only entry point: it stores the data, applies layout
 * or spacing config, and paints a rounded, bordered background. It then fills the title, rebuilds
 * the subtitle rows and styles the icon, hiding each part whose data is absent. The title and icon
 * views come from the layout and are reused across binds, while subtitle rows are created afresh
 * as new ZTextViews after the container is cleared. The subtitle container's top margin is set
 * last, depending on whether the title has text.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.container.type1.SnippetClickListener
import com.zomato.dining.resPageV2.CustomTagClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.DashedUnderlineConfig
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.applyBackground
import com.zomato.ui.atomiclib.utils.applyIconData
import com.zomato.ui.atomiclib.utils.applyLayoutConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.buildMarkdownText
import com.zomato.ui.atomiclib.utils.applySpacingConfig
import com.zomato.ui.atomiclib.utils.buildTextWithIcons
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.getTypeface
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.getZTextViewType
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.safeGet
import com.zomato.ui.atomiclib.utils.setMarginsDimen
import com.zomato.ui.atomiclib.utils.toGravity
import com.zomato.ui.atomiclib.utils.toPixels
import com.zomato.ui.atomiclib.utils.toPixelsFloat
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

/**
 * A ConstraintLayout that spans the parent's width and wraps its height; setData does not read
 * interaction.
 */
class TextSnippetType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: TextSnippetInteraction? = null
) : ConstraintLayout(context, attrs, defStyle), DataBindable<TextSnippetType3Data> {

    private val titleView: ZTextView
    private val verticalSubtitlesContainer: LinearLayout
    private val rightIconView: ZIconFontTextView
    /**
     * Holds the last non-null item passed to setData; a null call returns early and leaves this
     * field and every view as they were.
     */
    internal var data: TextSnippetType3Data? = null

    companion object {
        /**
         * Border width used when the snippet border has no width, which gives a zero-width border.
         */
        const val DEFAULT_INT = 0
    }

    init {
        // Inflation must run before the findViewById calls, because the three child views only
        // exist once this layout is attached to this view.
        inflate(context, R.layout.text_snippet_type_3, this)
        titleView = findViewById(R.id.title)
        verticalSubtitlesContainer = findViewById(R.id.vertical_subtitles_container)
        rightIconView = findViewById(R.id.right_icon)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Clicks on the whole snippet go to SnippetClickListener, which receives this view.
        setOnClickListener(SnippetClickListener(this, 11))
    }

    override fun setData(data: TextSnippetType3Data?) {
        data ?: return
        this.data = data

        val layoutConfig = data.layoutConfigData
        // A layout config takes precedence; the spacing config is applied only when the layout
        // config is null, so a single bind never applies both.
        if (layoutConfig != null) {
            applyLayoutConfig(layoutConfig)
        } else {
            applySpacingConfig(data.spacingConfigData)
        }

        // Falls back to the primary surface token when the snippet color is absent or can't be
        // resolved.
        val backgroundColor = resolveColor(context, data.snippetBgColor)
            ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        // Eight entries, two per corner. Each corner takes its own radius from
        // snippetCornerRadiusData, else the shared cornerRadius, else 0. For example, with
        // cornerRadius 8 and no per-corner data, all eight entries hold the converted pixel value
        // of 8.
        val radii = FloatArray(8)
        radii[0] = (data.snippetCornerRadiusData?.topLeftRadius?.toPixelsFloat() ?: data.cornerRadius?.toPixels()
            ?.toFloat() ?: 0F)
        radii[1] = (data.snippetCornerRadiusData?.topLeftRadius?.toPixelsFloat() ?: data.cornerRadius?.toPixels()
            ?.toFloat() ?: 0F)
        radii[2] = (data.snippetCornerRadiusData?.topRightRadius?.toPixelsFloat() ?: data.cornerRadius?.toPixels()
            ?.toFloat() ?: 0F)
        radii[3] = (data.snippetCornerRadiusData?.topRightRadius?.toPixelsFloat() ?: data.cornerRadius?.toPixels()
            ?.toFloat() ?: 0F)
        radii[4] = (data.snippetCornerRadiusData?.bottomLeftRadius?.toPixelsFloat() ?: data.cornerRadius?.toPixels()
            ?.toFloat() ?: 0F)
        radii[5] = (data.snippetCornerRadiusData?.bottomLeftRadius?.toPixelsFloat() ?: data.cornerRadius?.toPixels()
            ?.toFloat() ?: 0F)
        radii[6] = (data.snippetCornerRadiusData?.bottomRightRadius?.toPixelsFloat() ?: data.cornerRadius?.toPixels()
            ?.toFloat() ?: 0F)
        radii[7] = (data.snippetCornerRadiusData?.bottomRightRadius?.toPixelsFloat() ?: data.cornerRadius?.toPixels()
            ?.toFloat() ?: 0F)

        // Only the first border color is used; a missing list or a missing first entry falls back
        // to transparent, so no border is visible.
        val borderColor =
            resolveColor(context, data.snippetBorderData?.colors?.let { safeGet(0, it) }) ?: getColorFromToken(
                context,
                ColorToken.COLOR_BASE_TRANSPARENT
            )
        // The width is truncated to Int and used without the toPixels conversion that the right
        // icon border gets below.
        val borderWidth = data.snippetBorderData?.width?.toInt() ?: DEFAULT_INT
        applyBackground(backgroundColor, radii, borderColor, borderWidth, null, null)

        // A title without a text type ends up hidden
        data.titleData?.takeIf { !it.text.isNullOrEmpty() }?.let { titleData ->
            titleView.visibility = View.VISIBLE
            // Wraps the raw title data so that text type, color, markdown flag and end icons can
            // be read; 14 is passed as the default type, and the same value is used below when
            // type is null.
            val zTextData = ZTextData.create(14, data.titleData, defaultColorAttr = R.attr.color_text_default)
            // Markdown is parsed only when isMarkdownText is exactly 1; otherwise the text is used
            // as it is. Links become tappable only when the text data is clickable.
            val finalText = if (zTextData.isMarkdownText == 1) {
                titleView.movementMethod =
                    if (zTextData.isClickable == true) LinkMovementMethod.getInstance() else null
                // The paint mirrors the title's color, size and typeface, so the dashed-underline
                // config handed to parseMarkdown matches the rendered text.
                val markdownPaint = Paint()
                val markdownTextColor = zTextData.getTextColor(context)
                val textType = zTextData.type ?: 14
                markdownPaint.color = markdownTextColor
                markdownPaint.textSize = resources.getDimension(ZTextView.getTextSizeDimenRes(textType))
                markdownPaint.isAntiAlias = true
                markdownPaint.typeface = getTypeface(titleData.font, context)
                ViewUtils2.parseMarkdown(
                    titleView.context,
                    zTextData.text.toString(),
                    zTextData.isClickable,
                    zTextData.markdownVersion ?: 0,
                    DashedUnderlineConfig(
                        markdownTextColor,
                        resources.getDimension(R.dimen.sushi_spacing_micro),
                        resources.getDimension(R.dimen.dimen_two_point_five),
                        resources.getDimension(R.dimen.sushi_spacing_pico),
                        resources.getDimension(R.dimen.sushi_spacing_nano),
                        markdownPaint
                    )
                )
            } else {
                zTextData.text
            }
            val iconList = zTextData.iconEnd
            // Icons are sized from the text type of the title font when a font is given, else from
            // the sushi_textsize_400 dimension.
            val fontSize = titleData.font?.let {
                getDimenPx(ZTextView.getTextSizeDimenRes(getZTextViewType(it)), context)
            } ?: getDimenPx(
                R.dimen.sushi_textsize_400, context
            )
            val textColor = zTextData.getTextColor(context)
            val iconColor = zTextData.getIconEndColor(context)
            val iconHorizontalPadding = getDimenPx(R.dimen.sushi_textsize_200, context)
            // End icons are appended to the markdown or plain text, using a single horizontal
            // padding value taken from sushi_textsize_200.
            val processedText =
                buildTextWithIcons(
                    context,
                    false,
                    iconList,
                    finalText,
                    fontSize.toFloat(),
                    textColor,
                    iconColor,
                    floatArrayOf(iconHorizontalPadding.toFloat())
                )

            titleView.text = processedText
            // The explicit title color, or sushi_black, overrides the color computed by ZTextData;
            // that computed color only tints the markdown paint and the icons.
            val titleColor = resolveColor(context, titleData.color)
            titleView.setTextColor(titleColor ?: ContextCompat.getColor(context, R.color.sushi_black))
            titleView.gravity = titleData.alignment.toGravity()

            // Applied last and only when a type is set; with no type the view keeps whatever text
            // type it already had.
            zTextData.type?.let {
                titleView.setTextViewType(it)
            }
        } ?: run { titleView.visibility = View.GONE }

        // An empty list is treated like null and hides the container.
        data.verticalSubtitles?.takeIf { it.isNotEmpty() }?.let { list ->
            verticalSubtitlesContainer.visibility = View.VISIBLE
            // Cleared first because the rows are rebuilt on every bind; without this, a rebind
            // would stack new rows under the old ones.
            verticalSubtitlesContainer.removeAllViews()

            val paddingTop = getDimenPx(R.dimen.sushi_spacing_macro, context)
            val iconMargin = getDimenPx(R.dimen.sushi_spacing_mini, context)

            list.forEach { tagData ->
                val textView = ZTextView(context).apply {
                    setPadding(0, paddingTop, 0, 0)
                    gravity = Gravity.TOP
                    compoundDrawablePadding = iconMargin
                }

                // Rows with any icon are assembled by hand here; rows without icons go through
                // setTextData.
                if (tagData.prefixIcon != null || tagData.suffixIcon != null) {
                    val defaultTextColor = resolveColor(textView.context, tagData.color)
                        ?: ContextCompat.getColor(context, R.color.sushi_black)
                    // The icon color takes the prefix icon color, else the suffix icon color, else
                    // the row text color, and it tints both icons alike.
                    val prefixIconColor =
                        resolveColor(textView.context, tagData.prefixIcon?.color ?: tagData.suffixIcon?.color)
                    val iconColor = prefixIconColor ?: defaultTextColor
                    val processedText = buildMarkdownText(textView.context, tagData.text)
                    val suffixIconCode = tagData.suffixIcon?.code
                    val prefixIconCode =
                        tagData.prefixIcon?.code
                    // Each "$" is a placeholder that gets replaced by the matching icon code
                    val builder = SpannableStringBuilder()
                    // Codes are added in the same order as their placeholders. Example: with both
                    // icons present the text becomes "$  text  $" and the codes are [prefix,
                    // suffix]; an icon whose code is null or empty adds neither a placeholder nor
                    // a code.
                    val iconCodes = ArrayList<String>()
                    if (!prefixIconCode.isNullOrEmpty()) {
                        builder.append("$")
                        builder.append(" ")
                        builder.append(" ")
                        iconCodes.add(prefixIconCode)
                    }
                    builder.append(processedText)
                    if (!suffixIconCode.isNullOrEmpty()) {
                        builder.append(" ")
                        builder.append(" ")
                        builder.append("$")
                        iconCodes.add(suffixIconCode)
                    }
                    // Icons are sized from sushi_textsize_300 whatever the row font is.
                    textView.setText(
                        TextIconSupportUtils.buildTextWithIconSpace(
                            textView.context,
                            builder,
                            iconCodes.toTypedArray(),
                            null,
                            null,
                            false,
                            getDimenPx(R.dimen.sushi_textsize_300, textView.context),
                            iconColor
                        )
                    )
                    // The text type comes from the row font, else 14; the color is set after the
                    // type.
                    textView.setTextViewType(tagData.font?.let { getZTextViewType(it) } ?: 14)
                    textView.setTextColor(defaultTextColor)
                } else {
                    textView.setTextData(
                        ZTextData.create(14, tagData, defaultColorAttr = R.attr.color_text_default)
                    )
                }
                verticalSubtitlesContainer.addView(textView)
            }
        } ?: run { verticalSubtitlesContainer.visibility = View.GONE }

        // The right icon gets a white rounded background with a border, and its padding is set to
        // sushi_spacing_macro; its visibility is changed only when rightIcon is null.
        data.rightIcon?.let { iconData ->
            rightIconView.applyIconData(iconData)

            val backgroundColor = ContextCompat.getColor(context, R.color.sushi_white)
            val cornerRadius =
                getDimenPx(R.dimen.sushi_spacing_femto, context).toFloat()
            // The border width is converted to pixels and defaults to sushi_spacing_pico; the
            // border color uses the first entry, else sushi_grey_200.
            val borderWidth = iconData.border?.width?.toInt()?.toPixels()
                ?: getDimenPx(R.dimen.sushi_spacing_pico, context)
            val borderColor = resolveColor(context, iconData.border?.colors?.let { safeGet(0, it) })
                ?: ContextCompat.getColor(context, R.color.sushi_grey_200)

            ViewUtils2.setRoundedRectBackground(rightIconView, backgroundColor, cornerRadius, borderColor, borderWidth)

            val padding = getDimenPx(R.dimen.sushi_spacing_macro, context)
            rightIconView.setPadding(padding, padding, padding, padding)

            // Taps on the icon are handled apart from the snippet click, and the listener receives
            // the icon data and this view.
            rightIconView.setOnClickListener(CustomTagClickListener(1, iconData, this))
        } ?: run { rightIconView.visibility = View.GONE }

        // Uses the same non-empty text test as the title block. With a title, the subtitles sit
        // below it with a top margin from the config's paddingTop, passed as a dimension resource,
        // or sushi_spacing_page_side; with no title, the margin is zero.
        data.titleData?.text?.takeIf { it.isNotEmpty() }?.let {
            val spacing = data.verticalSubtitleContainerLayoutConfigData?.paddingTop ?: R.dimen.sushi_spacing_page_side
            verticalSubtitlesContainer.setMarginsDimen(top = spacing)
        } ?: verticalSubtitlesContainer.setMarginsDimen(top = R.dimen.dimen_0)
    }
}
