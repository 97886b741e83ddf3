/*
 * Holds the display settings for one text view (text, prefix and suffix, colour, start and end
 * icons, line limits, alignment, markdown and other styling) as a serializable value, and builds
 * it from server TextData plus caller defaults. Every factory ends in the first build. create and
 * the alias-taking functions fold their alternative parameter names with left-to-right elvis
 * chains, and the mask forms turn set bits into nulls so that create's defaults apply. build then
 * lets TextData values override the matching arguments for type, maxLines, alignment, clickability
 * and markdown version. The text itself is picked by resolveText in up to two passes driven by
 * defaultPriority, and colours are resolved later through the getters that take a Context, with
 * the text colour handed to the icon colour lookups.
 */
package com.zomato.ui.atomiclib.data.text

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ContentDescriptionProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.io.Serializable

/**
 * Immutable except for iconEnd and prefixImage, which callers may replace after building; the icon
 * getters below read iconEnd on every access, so a replaced end icon shows up at once in
 * endIconCount, iconEndIcon and getIconEndColor. Java serialization of an instance succeeds only
 * when every field's runtime value is serializable too. Neither companion factory sets fontSize or
 * fontWeight, so they stay null unless the constructor is called directly.
 */
class ZTextData(
    val text: CharSequence,
    val prefixText: CharSequence,
    val suffixText: CharSequence,
    val trimLength: Int?,
    val type: Int?,
    val textColorData: ZColorData,
    val iconStart: ZIconData,
    var iconEnd: ZIconData,
    val visibility: Int,
    override val contentDescription: AccessibilityVoiceOverData?,
    val maxLines: Int,
    val textAlignment: String?,
    val isMarkdownText: Int = 0,
    val maxCharLimit: Int? = null,
    val letterSpacing: Float? = null,
    val ellipsize: TextUtils.TruncateAt? = null,
    val isClickable: Boolean? = false,
    val markdownVersion: Int? = null,
    val gradientColorData: GradientColorData? = null,
    val animationData: AnimationData? = null,
    val truncationMaxLineCount: Int? = null,
    val lineSpacingMultiplier: Float? = null,
    val tailTextData: TextData.TailTextData? = null,
    val suffixButton: ButtonData? = null,
    val fontSize: Int? = null,
    val fontWeight: Int? = null,
    val fontFamily: String?
) : Serializable, ContentDescriptionProvider {

    /**
     * Set only after construction, since no companion factory assigns it. Results of withText and
     * build therefore start with null here, even when the template had an image.
     */
    var prefixImage: ImageData? = null

    /**
     * Alias for type. It can be null for instances made by the constructor or copied by withText,
     * but build always supplies a value because it falls back to its non-null textViewType
     * argument.
     */
    val textViewType
        get() = type

    /**
     * Read from the current iconEnd each time, so it follows any reassignment of that var.
     */
    val endIconCount
        get() = iconEnd.iconCount

    /**
     * Count reported by the start icon data; unlike iconEnd, iconStart is fixed at construction.
     */
    val startIconCount
        get() = iconStart.iconCount

    /**
     * Glyph string of the end icon, the same value that iconEndCode returns.
     */
    val iconEndIcon
        get() = iconEnd.icon

    // The end icon's glyph code, under the name the text snippets read it by.
    val iconEndCode
        get() = iconEnd.icon

    /**
     * Glyph string of the start icon; getIconColor tests it for emptiness to decide which icon's
     * colour to report.
     */
    val iconStartIcon
        get() = iconStart.icon

    /**
     * Reports one icon colour, for a view that shows a single icon, and the start icon wins when
     * its glyph is set. For example, a null or "" start glyph with an end icon present gives
     * getIconEndColor, while any non-empty start glyph gives getIconStartColor even if an end
     * glyph is also set.
     */
    fun getIconColor(context: Context) =
        if (TextUtils.isEmpty(iconStartIcon)) {
            // TextUtils.isEmpty is true for both null and zero length, so a missing start glyph
            // counts as absent.
            getIconEndColor(context)
        } else {
            getIconStartColor(context)
        }


    /**
     * Resolves the text colour first and hands it to the end icon's getColor as the second
     * argument. The text colour is therefore computed on every call, even when the icon carries
     * its own colour.
     */
    fun getIconEndColor(context: Context) =
        iconEnd.getColor(context, getTextColor(context))

    /**
     * Works like getIconEndColor for the start icon, again passing the resolved text colour into
     * the icon's lookup.
     */
    fun getIconStartColor(context: Context) =
        iconStart.getColor(context, getTextColor(context))

    /**
     * Passes the caller's default colour straight through to ZColorData.getColor. The one-argument
     * overload below leaves the default to ZColorData instead.
     */
    fun getTextColor(context: Context, defColor: Int) = textColorData.getColor(context, defColor)

    fun getTextColor(context: Context) = textColorData.getColor(context)

    /**
     * Factories. Every path ends in the first build, which is the only caller of the constructor
     * here apart from withText.
     */
    companion object {
        // if
        // textData has some text, we return that attr
        // else if
        // text is non empty, return it
        // else
        // return fallbackText

        fun withText(text: CharSequence?, zTextData: ZTextData?): ZTextData? {
            // A null template gives null rather than a text with default settings, so callers can
            // chain this on an optional style.
            zTextData ?: return null
            // Copies the template's style onto the new text. prefixText and suffixText are
            // emptied, and a null trimLength becomes 0. animationData, lineSpacingMultiplier,
            // fontSize and fontWeight are not passed, so they take the constructor default of
            // null, and prefixImage is not carried over. The colour, icon and other objects are
            // shared by reference with the template rather than copied.
            return ZTextData(
                    text = text ?: "",
                    prefixText = "",
                    suffixText = "",
                    trimLength = zTextData.trimLength ?: 0,
                    type = zTextData.type,
                    textColorData = zTextData.textColorData,
                    iconStart = zTextData.iconStart,
                    iconEnd = zTextData.iconEnd,
                    visibility = zTextData.visibility,
                    contentDescription = zTextData.contentDescription,
                    maxLines = zTextData.maxLines,
                    textAlignment = zTextData.textAlignment,
                    isMarkdownText = zTextData.isMarkdownText,
                    maxCharLimit = zTextData.maxCharLimit,
                    letterSpacing = zTextData.letterSpacing,
                    ellipsize = zTextData.ellipsize,
                    isClickable = zTextData.isClickable,
                    markdownVersion = zTextData.markdownVersion,
                    gradientColorData = zTextData.gradientColorData,
                    truncationMaxLineCount = zTextData.truncationMaxLineCount,
                    tailTextData = zTextData.tailTextData,
                    suffixButton = zTextData.suffixButton,
                    fontFamily = zTextData.fontFamily
            )
        }

        // Main factory, with non-null defaults: Int.MIN_VALUE for unset colours and maxLines,
        // empty strings for icon glyphs, View.VISIBLE, and a defaultPriority of 1. ellipsize and
        // lineSpacingMultiplier come only from the arguments. Letter spacing, character limit,
        // gradient, animation, tail text, truncation limit, suffix button and font family come
        // only from TextData.
        fun build(
            textViewType: Int,
            textData: TextData? = null,
            text: String? = null,
            prefixText: String? = null,
            suffixText: String? = null,
            trimLength: Int? = 0,
            fallbackText: CharSequence? = null,
            textColor: Int = Int.MIN_VALUE,
            textColorList: Int = Int.MIN_VALUE,
            iconStart: String = "",
            startIconColor: Int = Int.MIN_VALUE,
            startIconColorList: Int = Int.MIN_VALUE,
            startIconSize: Int? = null,
            iconEnd: String = "",
            endIconColor: Int = Int.MIN_VALUE,
            endIconColorList: Int = Int.MIN_VALUE,
            visibility: Int = View.VISIBLE,
            defaultPriority: Int = 1,
            maxLines: Int = Int.MIN_VALUE,
            textAlignment: String? = null,
            ellipsize: TextUtils.TruncateAt? = null,
            isClickable: Boolean? = false,
            markdownVersion: Int? = null,
            lineSpacingMultiplier: Float? = null
        ): ZTextData {
            // Picks the text in two passes over resolveText. The first pass lets through only the
            // source numbered defaultPriority (1 = textData.text, 2 = text, 3 = fallbackText).
            // When that source is empty, the second pass tries all three in that order.
            fun resolvedText(): CharSequence {
                // Worked case: with defaultPriority 2, textData.text "A" and text "B", the first
                // pass returns "B". With text null instead, the first pass returns "" and the
                // second pass returns "A".
                return resolveText(textData, text, fallbackText) {
                    // A defaultPriority outside 1..3, such as 0, never matches, so the first pass
                    // is always empty and the plain order of the second pass decides.
                    it == defaultPriority
                }.run {
                    // The retry is triggered by emptiness, not null, because resolveText returns
                    // "" rather than null when no source qualifies.
                    if (this.isEmpty()) {
                        // Accepting every number turns resolveText into a first-non-empty search;
                        // if all three sources are null or empty, the result stays "".
                        resolveText(
                            textData,
                            text,
                            fallbackText
                        ) { true }
                    } else {
                        // The preferred source had text, so it is kept even when a lower-numbered
                        // source also has text.
                        this
                    }
                }
            }

            // type comes from textData.font through ViewUtils2.getZTextType, falling back to
            // textViewType when there is no font or the lookup gives null. Visibility is forced to
            // View.VISIBLE whenever textData is non-null, so the visibility argument matters only
            // without server data. The start icon size prefers the TextData prefix icon's size
            // over startIconSize, while the end icon size has no argument fallback. prefixText and
            // suffixText pass through AndroidUtils.nullToEmpty before reaching the non-null
            // fields.
            return ZTextData(
                text = resolvedText(),
                prefixText = AndroidUtils.nullToEmpty(prefixText),
                suffixText = AndroidUtils.nullToEmpty(suffixText),
                trimLength = trimLength,
                type = textData?.font?.let { ViewUtils2.getZTextType(it) } ?: textViewType,
                textColorData = ZColorData.create(textColor, textColorList, textData?.color),
                iconStart = ZIconData.create(
                    iconData = textData?.prefixIcon,
                    icon = iconStart,
                    color = startIconColor,
                    colorList = startIconColorList,
                    size = textData?.prefixIcon?.size ?: startIconSize
                ),
                iconEnd = ZIconData.create(
                    iconData = textData?.suffixIcon,
                    icon = iconEnd,
                    color = endIconColor,
                    colorList = endIconColorList,
                    size = textData?.suffixIcon?.size
                ),
                contentDescription = textData?.contentDescription,
                isMarkdownText = textData?.isMarkdown ?: 0,
                visibility = if (textData != null) View.VISIBLE else visibility,
                maxLines = textData?.maxLines ?: maxLines,
                textAlignment = textData?.alignment ?: textAlignment,
                maxCharLimit = textData?.maxCharLimit,
                letterSpacing = textData?.letterSpacing,
                ellipsize = ellipsize,
                isClickable = textData?.isClickable ?: isClickable,
                markdownVersion = textData?.markDownVersion ?: markdownVersion,
                gradientColorData = textData?.gradientColorData,
                animationData = textData?.animationData,
                tailTextData = textData?.tailText,
                truncationMaxLineCount = textData?.maxTruncationLineLimit,
                lineSpacingMultiplier = lineSpacingMultiplier,
                suffixButton = textData?.suffixButton,
                fontFamily = textData?.fontFamily
            )
        }

        // The names other snippets build a text by: a type, the server text, and a colour (resource or
        // attribute), maximum lines, ellipsis and line spacing under the names each caller uses.
        private fun fromNamed(
            type: Int?, textData: TextData?, color: Int?, maxLines: Int?, ellipsize: TextUtils.TruncateAt?, lineSpacing: Float?,
        ): ZTextData =
            create(textViewType = type, textData = textData, textColor = color, maxLines = maxLines, ellipsize = ellipsize, lineSpacingMultiplier = lineSpacing)

        // Folds its alternative names left to right with elvis: the first non-null value wins
        // among textViewType and textType, among textData, data and zTextData, among the eight
        // colour names, and between maxLines and defaultMaxLines. For example, from(textType = T,
        // defaultTextColorRes = R, defaultMaxLines = 2) reaches create with textViewType T,
        // textColor R and maxLines 2. With nothing given, the result has type 0 and empty text,
        // because create and build fill every gap.
        fun from(
            textViewType: Int? = null,
            textData: TextData? = null,
            color: Int? = null,
            textColor: Int? = null,
            textColorAttr: Int? = null,
            defaultColor: Int? = null,
            defaultTextColor: Int? = null,
            defaultTextColorAttr: Int? = null,
            defaultTextColorRes: Int? = null,
            primaryTextColor: Int? = null,
            maxLines: Int? = null,
            defaultMaxLines: Int? = null,
            ellipsize: TextUtils.TruncateAt? = null,
            lineSpacing: Float? = null,
            textType: Int? = null,
            data: TextData? = null,
            zTextData: TextData? = null,
        ): ZTextData = fromNamed(
                textViewType ?: textType, textData ?: data ?: zTextData,
                color ?: textColor ?: textColorAttr ?: defaultColor ?: defaultTextColor ?: defaultTextColorAttr ?:
                    defaultTextColorRes ?: primaryTextColor,
                maxLines ?: defaultMaxLines, ellipsize, lineSpacing,
            )

        // Identical to from in both parameters and body. Resource, attribute and plain colour
        // names all land in the single textColor argument, and nothing here tells those kinds
        // apart.
        fun fromTextData(
            textViewType: Int? = null,
            textData: TextData? = null,
            color: Int? = null,
            textColor: Int? = null,
            textColorAttr: Int? = null,
            defaultColor: Int? = null,
            defaultTextColor: Int? = null,
            defaultTextColorAttr: Int? = null,
            defaultTextColorRes: Int? = null,
            primaryTextColor: Int? = null,
            maxLines: Int? = null,
            defaultMaxLines: Int? = null,
            ellipsize: TextUtils.TruncateAt? = null,
            lineSpacing: Float? = null,
            textType: Int? = null,
            data: TextData? = null,
            zTextData: TextData? = null,
        ): ZTextData = fromNamed(
                textViewType ?: textType, textData ?: data ?: zTextData,
                color ?: textColor ?: textColorAttr ?: defaultColor ?: defaultTextColor ?: defaultTextColorAttr ?:
                    defaultTextColorRes ?: primaryTextColor,
                maxLines ?: defaultMaxLines, ellipsize, lineSpacing,
            )

        // Same as from. When several TextData names are passed, textData wins over data and data
        // over zTextData; a null textData falls through to the next name rather than clearing the
        // server data.
        fun buildTextData(
            textViewType: Int? = null,
            textData: TextData? = null,
            color: Int? = null,
            textColor: Int? = null,
            textColorAttr: Int? = null,
            defaultColor: Int? = null,
            defaultTextColor: Int? = null,
            defaultTextColorAttr: Int? = null,
            defaultTextColorRes: Int? = null,
            primaryTextColor: Int? = null,
            maxLines: Int? = null,
            defaultMaxLines: Int? = null,
            ellipsize: TextUtils.TruncateAt? = null,
            lineSpacing: Float? = null,
            textType: Int? = null,
            data: TextData? = null,
            zTextData: TextData? = null,
        ): ZTextData = fromNamed(
                textViewType ?: textType, textData ?: data ?: zTextData,
                color ?: textColor ?: textColorAttr ?: defaultColor ?: defaultTextColor ?: defaultTextColorAttr ?:
                    defaultTextColorRes ?: primaryTextColor,
                maxLines ?: defaultMaxLines, ellipsize, lineSpacing,
            )

        // Same as from. textViewType is forwarded as given, with nothing looked up from it here,
        // and a TextData that has a font still overrides it later in build.
        fun findDataFromType(
            textViewType: Int? = null,
            textData: TextData? = null,
            color: Int? = null,
            textColor: Int? = null,
            textColorAttr: Int? = null,
            defaultColor: Int? = null,
            defaultTextColor: Int? = null,
            defaultTextColorAttr: Int? = null,
            defaultTextColorRes: Int? = null,
            primaryTextColor: Int? = null,
            maxLines: Int? = null,
            defaultMaxLines: Int? = null,
            ellipsize: TextUtils.TruncateAt? = null,
            lineSpacing: Float? = null,
            textType: Int? = null,
            data: TextData? = null,
            zTextData: TextData? = null,
        ): ZTextData = fromNamed(
                textViewType ?: textType, textData ?: data ?: zTextData,
                color ?: textColor ?: textColorAttr ?: defaultColor ?: defaultTextColor ?: defaultTextColorAttr ?:
                    defaultTextColorRes ?: primaryTextColor,
                maxLines ?: defaultMaxLines, ellipsize, lineSpacing,
            )

        // Same as from. Without any colour name, the colour reaches build as Int.MIN_VALUE through
        // create's chain; maxLines does the same, so the view gets either the TextData maxLines or
        // that value.
        fun build_V3(
            textViewType: Int? = null,
            textData: TextData? = null,
            color: Int? = null,
            textColor: Int? = null,
            textColorAttr: Int? = null,
            defaultColor: Int? = null,
            defaultTextColor: Int? = null,
            defaultTextColorAttr: Int? = null,
            defaultTextColorRes: Int? = null,
            primaryTextColor: Int? = null,
            maxLines: Int? = null,
            defaultMaxLines: Int? = null,
            ellipsize: TextUtils.TruncateAt? = null,
            lineSpacing: Float? = null,
            textType: Int? = null,
            data: TextData? = null,
            zTextData: TextData? = null,
        ): ZTextData = fromNamed(
                textViewType ?: textType, textData ?: data ?: zTextData,
                color ?: textColor ?: textColorAttr ?: defaultColor ?: defaultTextColor ?: defaultTextColorAttr ?:
                    defaultTextColorRes ?: primaryTextColor,
                maxLines ?: defaultMaxLines, ellipsize, lineSpacing,
            )

        // Same as from. ellipsize and lineSpacing are forwarded unchanged and cannot be supplied
        // by TextData, so passing them here is the only way to set them on this path.
        fun bindableDataWithDefaults(
            textViewType: Int? = null,
            textData: TextData? = null,
            color: Int? = null,
            textColor: Int? = null,
            textColorAttr: Int? = null,
            defaultColor: Int? = null,
            defaultTextColor: Int? = null,
            defaultTextColorAttr: Int? = null,
            defaultTextColorRes: Int? = null,
            primaryTextColor: Int? = null,
            maxLines: Int? = null,
            defaultMaxLines: Int? = null,
            ellipsize: TextUtils.TruncateAt? = null,
            lineSpacing: Float? = null,
            textType: Int? = null,
            data: TextData? = null,
            zTextData: TextData? = null,
        ): ZTextData = fromNamed(
                textViewType ?: textType, textData ?: data ?: zTextData,
                color ?: textColor ?: textColorAttr ?: defaultColor ?: defaultTextColor ?: defaultTextColorAttr ?:
                    defaultTextColorRes ?: primaryTextColor,
                maxLines ?: defaultMaxLines, ellipsize, lineSpacing,
            )

        // Same as from. Each of the seven forwarding functions repeats the same fold rather than
        // calling another, so an added alias has to be added to every one of them to behave the
        // same everywhere.
        fun byTextData(
            textViewType: Int? = null,
            textData: TextData? = null,
            color: Int? = null,
            textColor: Int? = null,
            textColorAttr: Int? = null,
            defaultColor: Int? = null,
            defaultTextColor: Int? = null,
            defaultTextColorAttr: Int? = null,
            defaultTextColorRes: Int? = null,
            primaryTextColor: Int? = null,
            maxLines: Int? = null,
            defaultMaxLines: Int? = null,
            ellipsize: TextUtils.TruncateAt? = null,
            lineSpacing: Float? = null,
            textType: Int? = null,
            data: TextData? = null,
            zTextData: TextData? = null,
        ): ZTextData = fromNamed(
                textViewType ?: textType, textData ?: data ?: zTextData,
                color ?: textColor ?: textColorAttr ?: defaultColor ?: defaultTextColor ?: defaultTextColorAttr ?:
                    defaultTextColorRes ?: primaryTextColor,
                maxLines ?: defaultMaxLines, ellipsize, lineSpacing,
            )

        // A text of the given type from the data, in the colour resource when one is given.
        @JvmStatic
        fun createWithDefaults(textViewType: Int, textData: TextData?, colorResId: Int? = null): ZTextData =
            create(textViewType, textData, textColor = colorResId)

        // Forwards unchanged to createWithDefaults; the only difference is the name callers use.
        @JvmStatic
        fun build22SP(textViewType: Int, textData: TextData?, colorResId: Int? = null): ZTextData =
            createWithDefaults(textViewType, textData, colorResId)

        // The same as build, for callers that pass every argument as optional. Callers name the
        // arguments in many ways: every other name feeds the argument of build it stands for, and
        // the first one given wins.
        fun create(
            textViewType: Int? = null,
            textData: TextData? = null,
            text: CharSequence? = null,
            prefixText: CharSequence? = null,
            suffixText: CharSequence? = null,
            trimLength: Int? = null,
            fallbackText: CharSequence? = null,
            textColor: Int? = null,
            textColorList: Int? = null,
            iconStart: String? = null,
            startIconColor: Int? = null,
            startIconColorList: Int? = null,
            startIconSize: Int? = null,
            iconEnd: String? = null,
            endIconColor: Int? = null,
            endIconColorList: Int? = null,
            visibility: Int? = null,
            defaultPriority: Int? = null,
            maxLines: Int? = null,
            textAlignment: String? = null,
            ellipsize: TextUtils.TruncateAt? = null,
            isClickable: Boolean? = null,
            markdownVersion: Int? = null,
            lineSpacingMultiplier: Float? = null,
            // Other names callers give the arguments above, grouped by the argument they feed.
            type: Int? = null, textType: Int? = null, textSize: Int? = null, id: Int? = null,
            zTextType: Int? = null, typeIndex: Int? = null, resType: Int? = null, typeInt: Int? = null,
            zTextSizeData: Int? = null, typeface: Int? = null, presetType: Int? = null, size: Int? = null,
            typeSwitch: Int? = null, ttd: Int? = null, textSizeType: Int? = null, _resId: Int? = null,
            zTextDesignType: Int? = null, typeFace: Int? = null, textPosition: Int? = null,
            fontSize: Int? = null, typeData: Int? = null, defaultSize: Int? = null,
            defaultTypography: Int? = null, titleTextSize: Int? = null, containerSize: Int? = null,
            viewType: Int? = null, typeSep: Int? = null, template: Int? = null, dataType: Int? = null,
            textTypeEnum: Int? = null, overrideTextSize: Int? = null, renderType: Int? = null,
            zTextViewType: Int? = null, textDataType: Int? = null, extraBoldFontType: Int? = null,
            data: TextData? = null, titleData: TextData? = null, title: TextData? = null,
            zTextData: TextData? = null, dataModel: TextData? = null, zData1: TextData? = null,
            str: CharSequence? = null, styledText: CharSequence? = null, rawText: CharSequence? = null,
            prefix: CharSequence? = null,
            suffix: CharSequence? = null,
            colorResId: Int? = null, textColorAttr: Int? = null, textColorRes: Int? = null,
            color: Int? = null, colorRes: Int? = null, colorAttr: Int? = null, defaultTextColor: Int? = null,
            textColorResId: Int? = null, defaultColor: Int? = null, colorId: Int? = null,
            textColorId: Int? = null, defaultTextColorAttr: Int? = null, colorToken: Int? = null,
            defaultColorRes: Int? = null, defaultColorAttr: Int? = null, attrColor: Int? = null,
            colorData: Int? = null, fallbackColor: Int? = null, colorToRegister: Int? = null,
            colorAttrForData: Int? = null, primaryTextColorRes: Int? = null, colorFace: Int? = null,
            textColorResource: Int? = null, colorResource: Int? = null, colorInt: Int? = null,
            textAttr: Int? = null, attrTextColorId: Int? = null, colorDataInt: Int? = null,
            colorAttrResId: Int? = null, colorAttribute: Int? = null, colorAttrId: Int? = null,
            highlightedItemTextColor: Int? = null, themeColorAttr: Int? = null, colorSep: Int? = null,
            fontColor: Int? = null, textTypeColor: Int? = null, colorAttrColor: Int? = null,
            textColorInt: Int? = null, resColor: Int? = null, standardColorToken: Int? = null,
            polarAttrColorToken: Int? = null, overrideTextColorRes: Int? = null,
            textColorOverride: Int? = null, textPreferenceId: Int? = null, colorType1: Int? = null,
            zColor: Int? = null, resId: Int? = null, color_res: Int? = null, staticColor: Int? = null,
            prefixIcon: String? = null, iconCode: String? = null,
            iconColorAttr: Int? = null, defaultIconColorAttr: Int? = null,
            defaultPrefixIconColorAttr: Int? = null,
            iconSize: Int? = null, prefixIconSize: Int? = null,
            rightImage: String? = null,
            defaultSuffixIconColorAttr: Int? = null,
            emptyVisibility: Int? = null,
            defaultMaxLines: Int? = null, max_lines: Int? = null,
            alignment: String? = null, textGravity: String? = null,
            textEllipsize: TextUtils.TruncateAt? = null, ellipsise: TextUtils.TruncateAt? = null,
            truncateAt: TextUtils.TruncateAt? = null, ellipsizeStyle: TextUtils.TruncateAt? = null,
            align: TextUtils.TruncateAt? = null
        ): ZTextData =
            build(
                textViewType = textViewType ?: type ?: textType ?: textSize ?: id ?: zTextType ?:
                    typeIndex ?: resType ?: typeInt ?: zTextSizeData ?: typeface ?: presetType ?: size ?:
                    typeSwitch ?: ttd ?: textSizeType ?: _resId ?: zTextDesignType ?: typeFace ?:
                    textPosition ?: fontSize ?: typeData ?: defaultSize ?: defaultTypography ?:
                    titleTextSize ?: containerSize ?: viewType ?: typeSep ?: template ?: dataType ?:
                    textTypeEnum ?: overrideTextSize ?: renderType ?: zTextViewType ?: textDataType ?: extraBoldFontType ?: 0,
                textData = textData ?: data ?: titleData ?: title ?: zTextData ?: dataModel ?: zData1,
                text = (text ?: str ?: styledText ?: rawText)?.toString(),
                prefixText = (prefixText ?: prefix)?.toString(),
                suffixText = (suffixText ?: suffix)?.toString(),
                trimLength = trimLength ?: 0,
                fallbackText = fallbackText,
                textColor = textColor ?: colorResId ?: textColorAttr ?: textColorRes ?: color ?: colorRes ?:
                    colorAttr ?: defaultTextColor ?: textColorResId ?: defaultColor ?: colorId ?:
                    textColorId ?: defaultTextColorAttr ?: colorToken ?: defaultColorRes ?:
                    defaultColorAttr ?: attrColor ?: colorData ?: fallbackColor ?: colorToRegister ?:
                    colorAttrForData ?: primaryTextColorRes ?: colorFace ?: textColorResource ?:
                    colorResource ?: colorInt ?: textAttr ?: attrTextColorId ?: colorDataInt ?:
                    colorAttrResId ?: colorAttribute ?: colorAttrId ?: highlightedItemTextColor ?:
                    themeColorAttr ?: colorSep ?: fontColor ?: textTypeColor ?: colorAttrColor ?:
                    textColorInt ?: resColor ?: standardColorToken ?: polarAttrColorToken ?:
                    overrideTextColorRes ?: textColorOverride ?: textPreferenceId ?: colorType1 ?: zColor ?:
                    resId ?: color_res ?: staticColor ?: Int.MIN_VALUE,
                textColorList = textColorList ?: Int.MIN_VALUE,
                iconStart = iconStart ?: prefixIcon ?: iconCode ?: "",
                startIconColor = startIconColor ?: iconColorAttr ?: defaultIconColorAttr ?:
                    defaultPrefixIconColorAttr ?: Int.MIN_VALUE,
                startIconColorList = startIconColorList ?: Int.MIN_VALUE,
                startIconSize = startIconSize ?: iconSize ?: prefixIconSize,
                iconEnd = iconEnd ?: rightImage ?: "",
                endIconColor = endIconColor ?: defaultSuffixIconColorAttr ?: Int.MIN_VALUE,
                endIconColorList = endIconColorList ?: Int.MIN_VALUE,
                visibility = visibility ?: emptyVisibility ?: View.VISIBLE,
                defaultPriority = defaultPriority ?: 1,
                maxLines = maxLines ?: defaultMaxLines ?: max_lines ?: Int.MIN_VALUE,
                textAlignment = textAlignment ?: alignment ?: textGravity,
                ellipsize = ellipsize ?: textEllipsize ?: ellipsise ?: truncateAt ?: ellipsizeStyle ?: align,
                isClickable = isClickable ?: false,
                markdownVersion = markdownVersion,
                lineSpacingMultiplier = lineSpacingMultiplier
            )

        // The same with the companion as first argument and a mask of the arguments left at their
        // defaults after them (bit i set: argument i takes its default), as some callers pass every
        // argument in order.
        fun create(
            companion: Companion,
            textViewType: Int?,
            textData: TextData?,
            text: CharSequence?,
            prefixText: CharSequence?,
            suffixText: CharSequence?,
            trimLength: Int?,
            fallbackText: CharSequence?,
            textColor: Int?,
            textColorList: Int?,
            iconStart: String?,
            startIconColor: Int?,
            startIconColorList: Int?,
            startIconSize: Int?,
            iconEnd: String?,
            endIconColor: Int?,
            endIconColorList: Int?,
            visibility: Int?,
            defaultPriority: Int?,
            maxLines: Int?,
            textAlignment: String?,
            ellipsize: TextUtils.TruncateAt?,
            isClickable: Boolean?,
            markdownVersion: Int?,
            lineSpacingMultiplier: Float?,
            mask: Int
        ): ZTextData {
            // Bit i of mask stands for the i-th argument after the companion, counting from 0, and
            // a set bit means the caller wants that argument's default, so the value is replaced
            // by null. For example, mask 5 (binary 101) drops textViewType and text, and mask 0
            // keeps every value as given. Kotlin's infix `and` binds tighter than ==, so this
            // tests (mask and bit) == 0.
            fun given(index: Int) = mask and (1 shl index) == 0
            // Passing null is enough to restore a default because every parameter of the named
            // create falls back by elvis; for example, a dropped trimLength becomes 0 and a
            // dropped defaultPriority becomes 1. Bits 24 and above are never read.
            return create(
                textViewType = textViewType.takeIf { given(0) },
                textData = textData.takeIf { given(1) },
                text = text.takeIf { given(2) },
                prefixText = prefixText.takeIf { given(3) },
                suffixText = suffixText.takeIf { given(4) },
                trimLength = trimLength.takeIf { given(5) },
                fallbackText = fallbackText.takeIf { given(6) },
                textColor = textColor.takeIf { given(7) },
                textColorList = textColorList.takeIf { given(8) },
                iconStart = iconStart.takeIf { given(9) },
                startIconColor = startIconColor.takeIf { given(10) },
                startIconColorList = startIconColorList.takeIf { given(11) },
                startIconSize = startIconSize.takeIf { given(12) },
                iconEnd = iconEnd.takeIf { given(13) },
                endIconColor = endIconColor.takeIf { given(14) },
                endIconColorList = endIconColorList.takeIf { given(15) },
                visibility = visibility.takeIf { given(16) },
                defaultPriority = defaultPriority.takeIf { given(17) },
                maxLines = maxLines.takeIf { given(18) },
                textAlignment = textAlignment.takeIf { given(19) },
                ellipsize = ellipsize.takeIf { given(20) },
                isClickable = isClickable.takeIf { given(21) },
                markdownVersion = markdownVersion.takeIf { given(22) },
                lineSpacingMultiplier = lineSpacingMultiplier.takeIf { given(23) }
            )
        }

        // The same without the companion in front.
        fun create(
            textViewType: Int?,
            textData: TextData?,
            text: CharSequence?,
            prefixText: CharSequence?,
            suffixText: CharSequence?,
            trimLength: Int?,
            fallbackText: CharSequence?,
            textColor: Int?,
            textColorList: Int?,
            iconStart: String?,
            startIconColor: Int?,
            startIconColorList: Int?,
            startIconSize: Int?,
            iconEnd: String?,
            endIconColor: Int?,
            endIconColorList: Int?,
            visibility: Int?,
            defaultPriority: Int?,
            maxLines: Int?,
            textAlignment: String?,
            ellipsize: TextUtils.TruncateAt?,
            isClickable: Boolean?,
            markdownVersion: Int?,
            lineSpacingMultiplier: Float?,
            mask: Int
        ): ZTextData = create(
            this,
            textViewType,
            textData,
            text,
            prefixText,
            suffixText,
            trimLength,
            fallbackText,
            textColor,
            textColorList,
            iconStart,
            startIconColor,
            startIconColorList,
            startIconSize,
            iconEnd,
            endIconColor,
            endIconColorList,
            visibility,
            defaultPriority,
            maxLines,
            textAlignment,
            ellipsize,
            isClickable,
            markdownVersion,
            lineSpacingMultiplier,
            mask
        )

        // build in the two mask forms of create above.
        fun build(
            companion: Companion,
            textViewType: Int?,
            textData: TextData?,
            text: CharSequence?,
            prefixText: CharSequence?,
            suffixText: CharSequence?,
            trimLength: Int?,
            fallbackText: CharSequence?,
            textColor: Int?,
            textColorList: Int?,
            iconStart: String?,
            startIconColor: Int?,
            startIconColorList: Int?,
            startIconSize: Int?,
            iconEnd: String?,
            endIconColor: Int?,
            endIconColorList: Int?,
            visibility: Int?,
            defaultPriority: Int?,
            maxLines: Int?,
            textAlignment: String?,
            ellipsize: TextUtils.TruncateAt?,
            isClickable: Boolean?,
            markdownVersion: Int?,
            lineSpacingMultiplier: Float?,
            mask: Int
        ): ZTextData = create(
            this,
            textViewType,
            textData,
            text,
            prefixText,
            suffixText,
            trimLength,
            fallbackText,
            textColor,
            textColorList,
            iconStart,
            startIconColor,
            startIconColorList,
            startIconSize,
            iconEnd,
            endIconColor,
            endIconColorList,
            visibility,
            defaultPriority,
            maxLines,
            textAlignment,
            ellipsize,
            isClickable,
            markdownVersion,
            lineSpacingMultiplier,
            mask
        )

        // Mask form of build without the companion argument. It supplies this as the companion and
        // reaches the same masked create as the other mask forms, so the bit layout described
        // there applies unchanged.
        fun build(
            textViewType: Int?,
            textData: TextData?,
            text: CharSequence?,
            prefixText: CharSequence?,
            suffixText: CharSequence?,
            trimLength: Int?,
            fallbackText: CharSequence?,
            textColor: Int?,
            textColorList: Int?,
            iconStart: String?,
            startIconColor: Int?,
            startIconColorList: Int?,
            startIconSize: Int?,
            iconEnd: String?,
            endIconColor: Int?,
            endIconColorList: Int?,
            visibility: Int?,
            defaultPriority: Int?,
            maxLines: Int?,
            textAlignment: String?,
            ellipsize: TextUtils.TruncateAt?,
            isClickable: Boolean?,
            markdownVersion: Int?,
            lineSpacingMultiplier: Float?,
            mask: Int
        ): ZTextData = create(
            this,
            textViewType,
            textData,
            text,
            prefixText,
            suffixText,
            trimLength,
            fallbackText,
            textColor,
            textColorList,
            iconStart,
            startIconColor,
            startIconColorList,
            startIconSize,
            iconEnd,
            endIconColor,
            endIconColorList,
            visibility,
            defaultPriority,
            maxLines,
            textAlignment,
            ellipsize,
            isClickable,
            markdownVersion,
            lineSpacingMultiplier,
            mask
        )

        // build with the arguments named as in create; the first build stays the one chosen
        // whenever a call fits both, as its parameter types are narrower.
        fun build(
            textViewType: Int? = null,
            textData: TextData? = null,
            text: CharSequence? = null,
            prefixText: CharSequence? = null,
            suffixText: CharSequence? = null,
            trimLength: Int? = null,
            fallbackText: CharSequence? = null,
            textColor: Int? = null,
            textColorList: Int? = null,
            iconStart: String? = null,
            startIconColor: Int? = null,
            startIconColorList: Int? = null,
            startIconSize: Int? = null,
            iconEnd: String? = null,
            endIconColor: Int? = null,
            endIconColorList: Int? = null,
            visibility: Int? = null,
            defaultPriority: Int? = null,
            maxLines: Int? = null,
            textAlignment: String? = null,
            ellipsize: TextUtils.TruncateAt? = null,
            isClickable: Boolean? = null,
            markdownVersion: Int? = null,
            lineSpacingMultiplier: Float? = null,
            // Other names callers give the arguments above, grouped by the argument they feed.
            type: Int? = null, textType: Int? = null, textSize: Int? = null, id: Int? = null,
            zTextType: Int? = null, typeIndex: Int? = null, resType: Int? = null, typeInt: Int? = null,
            zTextSizeData: Int? = null, typeface: Int? = null, presetType: Int? = null, size: Int? = null,
            typeSwitch: Int? = null, ttd: Int? = null, textSizeType: Int? = null, _resId: Int? = null,
            zTextDesignType: Int? = null, typeFace: Int? = null, textPosition: Int? = null,
            fontSize: Int? = null, typeData: Int? = null, defaultSize: Int? = null,
            defaultTypography: Int? = null, titleTextSize: Int? = null, containerSize: Int? = null,
            viewType: Int? = null, typeSep: Int? = null, template: Int? = null, dataType: Int? = null,
            textTypeEnum: Int? = null, overrideTextSize: Int? = null, renderType: Int? = null,
            zTextViewType: Int? = null, textDataType: Int? = null, extraBoldFontType: Int? = null,
            data: TextData? = null, titleData: TextData? = null, title: TextData? = null,
            zTextData: TextData? = null, dataModel: TextData? = null, zData1: TextData? = null,
            str: CharSequence? = null, styledText: CharSequence? = null, rawText: CharSequence? = null,
            prefix: CharSequence? = null,
            suffix: CharSequence? = null,
            colorResId: Int? = null, textColorAttr: Int? = null, textColorRes: Int? = null,
            color: Int? = null, colorRes: Int? = null, colorAttr: Int? = null, defaultTextColor: Int? = null,
            textColorResId: Int? = null, defaultColor: Int? = null, colorId: Int? = null,
            textColorId: Int? = null, defaultTextColorAttr: Int? = null, colorToken: Int? = null,
            defaultColorRes: Int? = null, defaultColorAttr: Int? = null, attrColor: Int? = null,
            colorData: Int? = null, fallbackColor: Int? = null, colorToRegister: Int? = null,
            colorAttrForData: Int? = null, primaryTextColorRes: Int? = null, colorFace: Int? = null,
            textColorResource: Int? = null, colorResource: Int? = null, colorInt: Int? = null,
            textAttr: Int? = null, attrTextColorId: Int? = null, colorDataInt: Int? = null,
            colorAttrResId: Int? = null, colorAttribute: Int? = null, colorAttrId: Int? = null,
            highlightedItemTextColor: Int? = null, themeColorAttr: Int? = null, colorSep: Int? = null,
            fontColor: Int? = null, textTypeColor: Int? = null, colorAttrColor: Int? = null,
            textColorInt: Int? = null, resColor: Int? = null, standardColorToken: Int? = null,
            polarAttrColorToken: Int? = null, overrideTextColorRes: Int? = null,
            textColorOverride: Int? = null, textPreferenceId: Int? = null, colorType1: Int? = null,
            zColor: Int? = null, resId: Int? = null, color_res: Int? = null, staticColor: Int? = null,
            prefixIcon: String? = null, iconCode: String? = null,
            iconColorAttr: Int? = null, defaultIconColorAttr: Int? = null,
            defaultPrefixIconColorAttr: Int? = null,
            iconSize: Int? = null, prefixIconSize: Int? = null,
            rightImage: String? = null,
            defaultSuffixIconColorAttr: Int? = null,
            emptyVisibility: Int? = null,
            defaultMaxLines: Int? = null, max_lines: Int? = null,
            alignment: String? = null, textGravity: String? = null,
            textEllipsize: TextUtils.TruncateAt? = null, ellipsise: TextUtils.TruncateAt? = null,
            truncateAt: TextUtils.TruncateAt? = null, ellipsizeStyle: TextUtils.TruncateAt? = null,
            align: TextUtils.TruncateAt? = null
        ): ZTextData =
            build(
                textViewType = textViewType ?: type ?: textType ?: textSize ?: id ?: zTextType ?:
                    typeIndex ?: resType ?: typeInt ?: zTextSizeData ?: typeface ?: presetType ?: size ?:
                    typeSwitch ?: ttd ?: textSizeType ?: _resId ?: zTextDesignType ?: typeFace ?:
                    textPosition ?: fontSize ?: typeData ?: defaultSize ?: defaultTypography ?:
                    titleTextSize ?: containerSize ?: viewType ?: typeSep ?: template ?: dataType ?:
                    textTypeEnum ?: overrideTextSize ?: renderType ?: zTextViewType ?: textDataType ?: extraBoldFontType ?: 0,
                textData = textData ?: data ?: titleData ?: title ?: zTextData ?: dataModel ?: zData1,
                text = (text ?: str ?: styledText ?: rawText)?.toString(),
                prefixText = (prefixText ?: prefix)?.toString(),
                suffixText = (suffixText ?: suffix)?.toString(),
                trimLength = trimLength ?: 0,
                fallbackText = fallbackText,
                textColor = textColor ?: colorResId ?: textColorAttr ?: textColorRes ?: color ?: colorRes ?:
                    colorAttr ?: defaultTextColor ?: textColorResId ?: defaultColor ?: colorId ?:
                    textColorId ?: defaultTextColorAttr ?: colorToken ?: defaultColorRes ?:
                    defaultColorAttr ?: attrColor ?: colorData ?: fallbackColor ?: colorToRegister ?:
                    colorAttrForData ?: primaryTextColorRes ?: colorFace ?: textColorResource ?:
                    colorResource ?: colorInt ?: textAttr ?: attrTextColorId ?: colorDataInt ?:
                    colorAttrResId ?: colorAttribute ?: colorAttrId ?: highlightedItemTextColor ?:
                    themeColorAttr ?: colorSep ?: fontColor ?: textTypeColor ?: colorAttrColor ?:
                    textColorInt ?: resColor ?: standardColorToken ?: polarAttrColorToken ?:
                    overrideTextColorRes ?: textColorOverride ?: textPreferenceId ?: colorType1 ?: zColor ?:
                    resId ?: color_res ?: staticColor ?: Int.MIN_VALUE,
                textColorList = textColorList ?: Int.MIN_VALUE,
                iconStart = iconStart ?: prefixIcon ?: iconCode ?: "",
                startIconColor = startIconColor ?: iconColorAttr ?: defaultIconColorAttr ?:
                    defaultPrefixIconColorAttr ?: Int.MIN_VALUE,
                startIconColorList = startIconColorList ?: Int.MIN_VALUE,
                startIconSize = startIconSize ?: iconSize ?: prefixIconSize,
                iconEnd = iconEnd ?: rightImage ?: "",
                endIconColor = endIconColor ?: defaultSuffixIconColorAttr ?: Int.MIN_VALUE,
                endIconColorList = endIconColorList ?: Int.MIN_VALUE,
                visibility = visibility ?: emptyVisibility ?: View.VISIBLE,
                defaultPriority = defaultPriority ?: 1,
                maxLines = maxLines ?: defaultMaxLines ?: max_lines ?: Int.MIN_VALUE,
                textAlignment = textAlignment ?: alignment ?: textGravity,
                ellipsize = ellipsize ?: textEllipsize ?: ellipsise ?: truncateAt ?: ellipsizeStyle ?: align,
                isClickable = isClickable ?: false,
                markdownVersion = markdownVersion,
                lineSpacingMultiplier = lineSpacingMultiplier
            )


        // Returns the first source, in the order textData.text, text, fallbackText, that passes
        // showLogic for its number and is non-empty, or "" when none does. It never returns null,
        // which lets build test the first pass with isEmpty.
        private fun resolveText(
            textData: TextData?,
            text: String?,
            fallbackText: CharSequence?,
            showLogic: (Int) -> Boolean
        ): CharSequence {
            return when {
                // A TextData whose text is null or "" is skipped, so an empty server text does not
                // hide the caller's text.
                showLogic(1) && textData?.text.isNullOrEmpty().not() -> {
                    // Reached only with non-empty text, which is read through
                    // AndroidUtils.nullToEmpty to get a non-null value.
                    AndroidUtils.nullToEmpty(textData?.text)
                }

                // The caller's text arrives as a String, since create converts its CharSequence
                // with toString, so any styling spans it had are not carried over.
                showLogic(2) && text.isNullOrEmpty().not() -> {
                    AndroidUtils.nullToEmpty(text)
                }

                // Last source. Like the others, it is skipped when empty, so an empty fallback
                // leads to "".
                showLogic(3) &&
                    fallbackText.isNullOrEmpty().not() -> {
                    // Returned as the caller's original CharSequence rather than a String, so any
                    // spans on the fallback text reach the view.
                    fallbackText?:""
                }

                else -> {
                    ""
                }
            }
        }
    }
}
