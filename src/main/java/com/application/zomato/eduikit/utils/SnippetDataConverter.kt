/*
 * Turns snippet protocol messages (buttons, icons, text, tags, colors, gradients, images,
 * separators, switches and toggles) into the UI kit's data classes, and binds those data classes
 * onto kit views and RecyclerViews. Most conversions funnel into a few core mappers: toColorData
 * feeds most of the others, toIconData and toBorderData feed buttons and icons, and toZTextData
 * sits behind the many text overloads. The separator and tag binders hide the view and return
 * early on null data, and set it visible again otherwise, so recycled views come back after an
 * empty bind. The object keeps no state of its own, but bindRoundedImage writes resolved
 * dimensions back into the ImageData it is given and applyBackground can write a corner radius
 * into the gradient it receives. The short functions near the end are alternate names that
 * delegate to these core methods.
 */
package com.application.zomato.eduikit.utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.base.ItemBackground
import com.application.zomato.eduikit.base.ItemBorder
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.base.atoms.EdToggleIconData
import com.application.zomato.eduikit.base.atoms.SwitchConfig
import com.application.zomato.eduikit.custom.molecules.EdIconDataWithBg
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.decoration.BackgroundDecoration
import com.application.zomato.eduikit.decoration.SeparatorItemDecoration
import com.application.zomato.eduikit.spotlightsnippet.type5.ImageLoadCallback
import com.application.zomato.eduikit.text.TokenTextSizes
import com.quavaren.snippetregistrykt.protos.Animation
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.Gradient
import com.quavaren.snippetregistrykt.protos.Icon
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.Image
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.SeparatorType
import com.quavaren.snippetregistrykt.protos.SwitchData
import com.quavaren.snippetregistrykt.protos.Tag
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.ToggleButton
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.quavaren.snippetregistrykt.protos.ToggleIcon
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.utils.widgets.TextViewDrawableUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.button.UnderlineButtonData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.gradientconfig.GradientConfig
import com.zomato.ui.atomiclib.data.gradientconfig.LinearGradientConfig
import com.zomato.ui.atomiclib.data.gradientconfig.RadialGradientConfig
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageFilter
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeBuilder
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.DashedUnderlineConfig
import com.zomato.ui.atomiclib.utils.DashedUnderlineSpan
import com.zomato.ui.atomiclib.utils.MaterialUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingConfigItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration
import com.zomato.zimageloader.ZImageLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Holds no fields, so its functions can be called from any mapper or view without setup; the
 * binders change views and so belong on the main thread.
 */
object SnippetDataConverter {

    /**
     * Maps a proto weight variation to the kit's numeric weight string. The second argument is
     * read only when the first is VARIATION_TYPE_UNSPECIFIED, and anything outside the 100–900
     * table, including two unspecified values, gives "050". Example: (UNSPECIFIED,
     * VARIATION_TYPE_500) gives "500"; (VARIATION_TYPE_300, VARIATION_TYPE_500) gives "300";
     * (UNSPECIFIED, null) gives "050".
     */
    fun toFontWeight(fontSize: VariationType, type2: VariationType?): String {
        val effectiveType = if (fontSize == VariationType.VARIATION_TYPE_UNSPECIFIED && type2 != null) type2 else fontSize
        return when (effectiveType) {
            VariationType.VARIATION_TYPE_100 -> "100"
            VariationType.VARIATION_TYPE_200 -> "200"
            VariationType.VARIATION_TYPE_300 -> "300"
            VariationType.VARIATION_TYPE_400 -> "400"
            VariationType.VARIATION_TYPE_500 -> "500"
            VariationType.VARIATION_TYPE_600 -> "600"
            VariationType.VARIATION_TYPE_700 -> "700"
            VariationType.VARIATION_TYPE_800 -> "800"
            VariationType.VARIATION_TYPE_900 -> "900"
            else -> "050"
        }
    }


    /**
     * Everything from startIndex to the end of the list is dropped before items are appended, so
     * startIndex must be in 0..dataList.size or subList throws. The removed and the inserted
     * ranges are both notified from startIndex.
     */
    fun replaceItemsFrom(adapter: UniversalAdapter, items: List<UniversalRvData>, startIndex: Int) {
        // Counted before the clear, since afterwards dataList.size no longer includes the dropped
        // tail. Example: 10 items and startIndex 4 give removedCount 6; positions 4 to 9 are
        // cleared, the new items land at 4 onward, and both notifications start at 4.
        val removedCount = adapter.dataList.size - startIndex
        adapter.dataList.subList(startIndex, adapter.dataList.size).clear()
        adapter.dataList.addAll(items)
        // Removal is announced before insertion so observers see the range shrink and then grow
        // from the same start; with an empty items list only the removal has any effect.
        adapter.notifyItemRangeRemoved(startIndex, removedCount)
        adapter.notifyItemRangeInserted(startIndex, items.size)
    }

    fun unboxOrZero(value: Int?): Int = value ?: 0

    /**
     * Empty text gives null; anything else must be a plain integer, because String.toInt throws
     * NumberFormatException otherwise, including for surrounding spaces or a decimal such as
     * "4.5". The number is taken as dp and returned in pixels. parseInteger is the lenient form
     * that trims and returns null instead of throwing.
     */
    fun parseDpOrNull(value: String): Int? {
        if (TextUtils.isEmpty(value)) return null
        return MaterialUtils.dpToPx(value.toInt())
    }

    /**
     * The colors list wins when non-empty; only when it is empty is the single color used, and
     * when that is also absent the border gets an empty color list. The radius is the caller's
     * background corner radius or 0f, and width is copied with no dp conversion here. Example:
     * colors [A, B] with color C give [A, B]; no colors with color C give [C].
     */
    fun toBorderData(border: com.quavaren.snippetregistrykt.protos.Border, backgroundCornerRadius: Float? = null): Border {
        val colors = border.colors.takeUnless { it.isEmpty() }
        val bgCornerRadius = backgroundCornerRadius ?: 0f
        return Border(
            width = border.width,
            colors = colors
                ?.map { color -> toColorData(color) }
                ?.let { ArrayList(it) }
                ?: arrayListOf<ColorData>().apply {
                    border.color?.let { color -> add(toColorData(color)) }
                },
            radius = bgCornerRadius,
        )
    }

    // The bottom sheets' form: the button with the type and size they want when it sets none.
    fun toButtonData(buttonData: Button, type: Button.ButtonType?, size: String?): ButtonData =
        toButtonData(buttonData, buttonTypeOverride = type, buttonSizeOverride = size)

    /**
     * Core button mapper. The proto's own type and size win; the override arguments fill in only
     * where the proto leaves them unspecified, and the size finally falls back to "medium".
     * Example: type UNSPECIFIED with override OUTLINE gives the first outline type name;
     * button_size LARGE with override "small" stays "large". A type that remains UNSPECIFIED
     * becomes a null type string.
     */
    fun toButtonData(
        button: Button,
        buttonTypeOverride: Button.ButtonType? = null,
        buttonSizeOverride: String? = null,
        borderRadiusOverride: Int? = null,
    ): ButtonData {
        val effectiveButtonType = button.type.takeIf { it != Button.ButtonType.UNSPECIFIED }
            ?: buttonTypeOverride
            ?: Button.ButtonType.UNSPECIFIED
        // toSizeString returns null for unspecified and unknown sizes, which is what lets the
        // override and then "medium" take over.
        val effectiveButtonSize = button.button_size.toSizeString().takeIf { !it.isNullOrBlank() }
            ?: buttonSizeOverride
            ?: "medium"

        return ButtonData().apply {
            this.text = button.text
            this.type = effectiveButtonType.toTypeString()
            this.color = button.color?.let { color -> toColorData(color) }
            this.bgColor = button.bg_color?.let { color -> toColorData(color) }
            this.borderColor = button.border_color?.let { color -> toColorData(color) }
            this.size = effectiveButtonSize
            // Click actions go through ClickActionMapper; a missing action leaves clickAction null
            // rather than an empty action.
            this.clickAction = button.click_action?.let { clickAction ->
                ClickActionMapper.toActionItemData(clickAction)
            }
            this.prefixIcon = button.prefix_icon?.let {
                toIconData(it)
            }
            // Only the suffix icon receives borderRadiusOverride as its corner radius; the prefix
            // icon is converted without one.
            this.suffixIcon = button.suffix_icon?.let {
                toIconData(it, backgroundCornerRadius = borderRadiusOverride)
            }
            // An underline whose type is not DASHED gets a null type string but still carries its
            // color.
            this.underlineData = button.underline?.let { underline ->
                UnderlineButtonData().apply {
                    type = underline.type.toUnderlineTypeString()
                    color = underline.color?.let { underlineColor -> toColorData(underlineColor) }
                }
            }
            // The kit keeps the disabled state as an int flag: 1 for disabled, 0 otherwise.
            this.isActionDisabled = if (button.is_disabled) 1 else 0
            // Tracking data is applied after every other field is set, onto the same ButtonData
            // instance that is returned.
            TrackingUtils.applyTrackingData(this, button.tracking_data)
        }
    }

    /**
     * Zero means unset and maps to null; any other value is taken as dp and converted to pixels,
     * so 4f becomes dpToPxFloat(4f).
     */
    fun toNullableDimension(value: Float): Float? =
        if (value == 0f) null else MaterialUtils.dpToPxFloat(value)

    /**
     * fallbackSize sets the weight only when icon.font_size is VARIATION_TYPE_UNSPECIFIED, as
     * toFontWeight decides. backgroundCornerRadius is copied as a float with no dp conversion, and
     * the icon's border is built with a zero radius because no background radius is passed to
     * toBorderData.
     */
    fun toIconData(icon: Icon, fallbackSize: VariationType? = null, backgroundCornerRadius: Int? = null): IconData {
        return IconData(
            code = icon.code,
            cornerRadius = backgroundCornerRadius?.toFloat(),
            color = icon.color?.let { color -> toColorData(color) },
            clickAction = icon.click_action?.let { clickAction ->
                ClickActionMapper.toActionItemData(clickAction)
            },
            bgColor = icon.bg_color?.let { bgColor -> toColorData(bgColor) },
            border = icon.border?.let { border -> toBorderData(border) },
            fontWeight = toFontWeight(icon.font_size, fallbackSize),
        ).apply {
            TrackingUtils.applyTrackingData(this, icon.tracking_data)
        }
    }

    // A tab title: the text at the given default size, as the tab views take it.
    fun toTextData(text: Text?, textSize: Int): ZTextData = toZTextData(text, defaultTextSize = textSize)

    // The colour first, then the text type, as the image-text mappers pass them.
    fun toTextData(text: Text?, colorRes: Int, textType: Int): ZTextData =
        toZTextData(text, defaultTextSize = textType, colorRes = colorRes)

    /**
     * Builds the lighter TextData rather than ZTextData. A known font token picks a fixed weight
     * and size pair from the table; any other token, CAPS_TITLE_1 and unspecified included, uses
     * the font's own weight and size strings, and a missing font leaves sizeData null. Example:
     * TOKEN_TYPE_TITLE_2 gives ("semibold", "500") whatever the font's own fields hold.
     */
    fun toTextData(text: Text?): TextData {
        val font = text?.font
        val fontSize = when (font?.token) {
            Font.Token.TOKEN_TYPE_HEADLINE_2 -> TextSizeData("bold", "900")
            Font.Token.TOKEN_TYPE_HEADLINE_3 -> TextSizeData("bold", "800")
            Font.Token.TOKEN_TYPE_TITLE_1 -> TextSizeData("semibold", "700")
            Font.Token.TOKEN_TYPE_TITLE_2 -> TextSizeData("semibold", "500")
            Font.Token.TOKEN_TYPE_TITLE_3 -> TextSizeData("semibold", "400")
            Font.Token.TOKEN_TYPE_TITLE_4 -> TextSizeData("semibold", "300")
            Font.Token.TOKEN_TYPE_BODY_1 -> TextSizeData("regular", "400")
            Font.Token.TOKEN_TYPE_BODY_2 -> TextSizeData("regular", "300")
            Font.Token.TOKEN_TYPE_BODY_3 -> TextSizeData("regular", "100")
            Font.Token.TOKEN_TYPE_LABEL_1 -> TextSizeData("medium", "300")
            Font.Token.TOKEN_TYPE_LABEL_2 -> TextSizeData("medium", "100")
            Font.Token.TOKEN_TYPE_LABEL_3 -> TextSizeData("medium", "050")
            else -> font?.let { TextSizeData(it.weight, it.size) }
        }
        // CAPS_TITLE_1 forces 1.2 letter spacing; otherwise the proto kerning is used, and a null
        // text gives null where toZTextData uses 0f.
        val letterSpacing = if (font?.token == Font.Token.TOKEN_TYPE_CAPS_TITLE_1) 1.2f else text?.kerning?.toFloat()

        // number_of_lines is a string, and a value that does not parse as an integer leaves
        // maxLines null. Markdown becomes the int flag 1 or 0, and a null text produces a TextData
        // whose fields are all null with isMarkdown 0.
        return TextData(
            text = text?.text,
            color = text?.color?.let { color -> toColorData(color) },
            sizeData = fontSize,
            maxLines = text?.number_of_lines?.toIntOrNull(),
            letterSpacing = letterSpacing,
            isMarkdown = if(text?.is_markdown == true) 1 else 0,
        ).apply {
            // Both icons go through toIconData with no fallback size and no corner radius.
            suffixIcon = text?.suffix_icon?.let { icon -> toIconData(icon) }
            prefixIcon = text?.prefix_icon?.let { icon -> toIconData(icon) }
        }
    }

    /**
     * Looks only at the click action of the state now showing: SELECTED checks stateSelected, and
     * every other state, unspecified included, checks stateUnselected. A missing state gives
     * false.
     */
    fun hasApiCallOnTap(toggleButtonData: EdToggleButtonData): Boolean {
        return if (toggleButtonData.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
            hasApiCallOnTap(toggleButtonData.stateSelected?.clickAction)
        } else {
            hasApiCallOnTap(toggleButtonData.stateUnselected?.clickAction)
        }
    }


    /**
     * True when the action itself is "api_call_on_tap", or when its actionData is a List holding
     * an ActionItemData of that type. Only one level is searched, so a list inside a nested action
     * is not opened. A null action, non-list data and lists of other types all give false.
     */
    fun hasApiCallOnTap(clickAction: ActionItemData?): Boolean {
        if (clickAction?.actionType == "api_call_on_tap") return true
        return (clickAction?.actionData as? List<*>)?.any { action ->
            (action as? ActionItemData)?.actionType == "api_call_on_tap"
        } == true
    }

    /**
     * Unspecified and unknown separator types both become STRAIGHT. The gradient, when present, is
     * built from the proto alone since no GradientConfig is passed.
     */
    fun toDTSeparatorData(separatorData: SeparatorData): DTSeparatorData = DTSeparatorData(
        dtSeparatorColor = separatorData.separator_color?.let { toColorData(it) },
        backgroundColor = separatorData.bg_color?.let { toColorData(it) },
        separatorType = when(separatorData.separator_type) {
            SeparatorType.SEPARATOR_TYPE_STRAIGHT -> DTSeparatorData.DTSeparatorType.STRAIGHT
            SeparatorType.SEPARATOR_TYPE_DASHED -> DTSeparatorData.DTSeparatorType.DASHED
            SeparatorType.SEPARATOR_TYPE_DOTTED -> DTSeparatorData.DTSeparatorType.DOTTED
            SeparatorType.SEPARATOR_TYPE_GRADIENT -> DTSeparatorData.DTSeparatorType.GRADIENT
            SeparatorType.SEPARATOR_TYPE_UNSPECIFIED -> DTSeparatorData.DTSeparatorType.STRAIGHT
            else -> DTSeparatorData.DTSeparatorType.STRAIGHT
        },
        gradient = separatorData.gradient?.let { toGradientColorData(it, null) }
    )

    /**
     * A corner radius of 0f counts as unset and becomes defaultCornerRadius (8 unless given), with
     * no dp conversion. bg_color is converted twice, into bgColor and tagColorData, as two
     * separate ColorData objects; bindTagData reads tagColorData. Example: corner_radius 0f gives
     * 8f; corner_radius 4f stays 4f.
     */
    fun toTagData(tag: Tag, defaultCornerRadius: Int = 8): TagData = TagData(
        title = toTextData(tag.title),
        bgColor = tag.bg_color?.let { color -> toColorData(color) },
        gradientColorData = tag.gradient?.let { gradient -> toGradientColorData(gradient, null) },
    ).apply {
        tagColorData = tag.bg_color?.let { toColorData(it) }
        cornerRadius = tag.corner_radius.takeIf { it != 0f } ?: defaultCornerRadius.toFloat()
        clickAction = tag.click_action?.let { clickAction ->
            ClickActionMapper.toActionItemData(clickAction)
        }
    }

    /**
     * A null list gives an empty ArrayList, not null; each tag takes the default corner radius of
     * 8.
     */
    fun toTagDataList(tags: List<Tag>?): ArrayList<TagData> = ArrayList<TagData>().also { list ->
        tags?.forEach { tag -> list.add(toTagData(tag, 8)) }
    }

    /**
     * type, tint and transparency are copied as they are. The token is matched by enum name
     * against the kit's ColorToken entries, and a proto token with no entry of the same name gives
     * a BucketData wrapping null.
     */
    fun toColorData(color: Color): ColorData = ColorData(
        type = color.type,
        tint = color.tint,
        transparency = color.transparency,
        bucketData = BucketData(com.zomato.ui.atomiclib.data.ColorToken.entries.find { it.name == color.token.name }),
    )

    /**
     * Inverse of toColorData for the plain fields only: a null tint or type becomes an empty
     * string, a null transparency 0.0, and the bucket token is not carried back, so a round trip
     * through both functions loses it.
     */
    fun toProtoColor(color: ColorData): Color = Color(
        tint = color.tint ?: "",
        transparency = color.transparency ?: 0.0,
        type = color.type ?: "",
    )


    /**
     * For the DTSeparator view. A color MaterialUtils cannot resolve falls back to the theme's
     * subtle border color attribute, a null type draws STRAIGHT, and the gradient is set only when
     * present, so a gradient from an earlier bind is not cleared here.
     */
    fun bindDTSeparator(separator: DTSeparator, data: DTSeparatorData?) {
        if (data == null) {
            separator.visibility = View.GONE
            return
        }
        MaterialUtils.getColor(separator.context, data.dtSeparatorColor)?.let {
            separator.setSeparatorColor(it)
        } ?: run {
            separator.setSeparatorColor(ResourceUtils.getColorFromAttr(R.attr.color_border_subtle))
        }
        separator.setDTSeparatorType(data.separatorType ?: DTSeparatorData.DTSeparatorType.STRAIGHT)
        data.gradient?.let { separator.setGradient(it) }
        // Made visible last so a view hidden by an earlier null bind reappears once every property
        // is in place.
        separator.visibility = View.VISIBLE
    }

    /**
     * Receiver form of toSeparatorType: the same "line" config with the separator and background
     * colors; the proto's separator type and gradient are not carried over.
     */
    fun SeparatorData.toSnippetSeparatorConfig(): SnippetConfigSeparatorType {
        return SnippetConfigSeparatorType(
            type = "line",
            colorData = this.separator_color?.let { toColorData(it) },
            bgColor = this.bg_color?.let { toColorData(it) },
        )
    }

    /**
     * A separator drawn between tags: a line in the separator's colour on its background colour.
     */
    fun toSeparatorType(separatorData: SeparatorData): SnippetConfigSeparatorType = SnippetConfigSeparatorType(
        type = "line",
        bgColor = separatorData.bg_color?.let { toColorData(it) },
        colorData = separatorData.separator_color?.let { toColorData(it) },
    )

    /**
     * Same flow as bindDTSeparator but for ZSeparator: the color goes through resolveColor instead
     * of getColor, the type becomes ZSeparator's int id through toZSeparatorType with 0 when
     * absent, and the gradient is not applied.
     */
    fun bindDTSeparatorData(separator: ZSeparator, data: DTSeparatorData?) {
        if (data == null) {
            separator.visibility = View.GONE
            return
        }
        MaterialUtils.resolveColor(separator.context, data.dtSeparatorColor)?.let {
            separator.setSeparatorColor(it)
        } ?: run {
            separator.setSeparatorColor(ResourceUtils.getColorFromAttr(R.attr.color_border_subtle))
        }
        separator.setZSeparatorType(data.separatorType?.toZSeparatorType() ?: 0)
        separator.visibility = View.VISIBLE
    }

    /**
     * Binds the raw proto separator onto a ZSeparator, converting its color on the way; the color
     * fallback and the hide-or-show handling match bindDTSeparator.
     */
    fun bindSeparatorData(separator: ZSeparator, data: SeparatorData?) {
        if (data == null) {
            separator.visibility = View.GONE
            return
        }
        MaterialUtils.getColor(separator.context, data.separator_color?.let { toColorData(it) })?.let {
            separator.setSeparatorColor(it)
        } ?: run {
            separator.setSeparatorColor(ResourceUtils.getColorFromAttr(R.attr.color_border_subtle))
        }
        // ZSeparator type ids: dotted = 1, dashed = 4, everything else = 0
        separator.setZSeparatorType(when (data.separator_type) {
            SeparatorType.SEPARATOR_TYPE_DOTTED -> 1
            SeparatorType.SEPARATOR_TYPE_DASHED -> 4
            else -> 0
        })
        // A gradient becomes the view's background through GradientBinder with its defaults; with
        // no gradient the background is left as it was.
        data.gradient?.let { gradient ->
            GradientBinder.applyGradientBackgroundWithDefaults(
                view = separator,
                gradientColorData = toGradientColorData(gradient, null),
            )
        }
        separator.visibility = View.VISIBLE
    }

    /**
     * A gradient takes priority and the color is then ignored. The gradient keeps its own corner
     * radius unless that is null or 0f, in which case cornerRadius is written into the passed
     * GradientColorData itself, changing the caller's object. Example: gradient radius 0f with
     * cornerRadius 12f sets the gradient to 12f; gradient radius 6f stays 6f. Without a gradient,
     * a color that cannot be resolved removes the background entirely.
     */
    fun applyBackground(
        view: View,
        backgroundColor: ColorData?,
        backgroundGradient: GradientColorData?,
        cornerRadius: Float
    ) {
        if (backgroundGradient != null) {
            backgroundGradient.cornerRadius = backgroundGradient.cornerRadius?.takeIf { it != 0f } ?: cornerRadius
            view.background = backgroundGradient.getLinearGradientColorDrawable(view.context)
        } else {
            val color = MaterialUtils.getColor(view.context, backgroundColor)
            if (color != null) {
                MaterialUtils.setRoundedBackground(cornerRadius, color, view)
            } else {
                view.background = null
            }
        }
    }

    /**
     * Shows a url image or a base64-encoded one in a ZRoundedImageView, sizes it, then sets its
     * corner radius. The url wins when both are present. The width and height arguments are
     * applied first and then replaced by the image's own dp width and height, a missing side being
     * filled from the aspect ratio.
     */
    fun bindRoundedImage(
        imageView: ZRoundedImageView?,
        imageData: ImageData?,
        aspectRatio: Float = 1f,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        imageCallBack: ImageLoadCallback? = null,
        defaultCornerRadius: Float? = null
    ) {
        // No data, or neither a url nor non-blank encoded data, hides the view and skips every
        // other step, corner radius included.
        if (imageData == null || (imageData.url.isNullOrEmpty() && imageData.encodedData.isNullOrBlank())) {
            imageView?.visibility = View.GONE
            return
        }

        if (!imageData.url.isNullOrEmpty()) {
            // Resolve and cache image dimensions
            if (imageData.imageDimensionInterface == null) {
                val targetHeight = imageData.height?.let { androidx.media3.exoplayer.analytics.DpToPx.convert(it) }?.takeIf { it != 0 }
                val explicitWidth = imageData.width?.let { androidx.media3.exoplayer.analytics.DpToPx.convert(it) }?.takeIf { it != 0 }
                val ratio = imageData.aspectRatio

                // Width order: explicit width, then height times the ratio, then
                // MaterialUtils.getItemWidth(context, 2f). Height order: explicit height, then
                // width divided by the ratio, else Int.MIN_VALUE. A zero from the conversion
                // counts as missing. Example: converted height 200 and ratio 1.5 give 300 by 200;
                // converted width 300 alone with ratio 1.5 gives 300 by 200; no height and no
                // ratio leave the height Int.MIN_VALUE.
                val resolvedWidth = when {
                    explicitWidth != null -> explicitWidth
                    targetHeight != null && ratio != null -> (targetHeight * ratio).toInt()
                    else -> MaterialUtils.getItemWidth(ResourceUtils.getContext(), 2f)
                }
                val resolvedHeight = targetHeight ?: ratio?.let { (resolvedWidth / it).toInt() }
                    ?: Int.MIN_VALUE

                imageData.imageDimensionInterface = SimpleImageDimension(resolvedWidth, resolvedHeight)
            }

            // Apply layout parameters
            imageView?.layoutParams?.width = width
            // These argument sizes are the starting point; the block after bindImage replaces them
            // whenever the image carries its own width or height.
            imageView?.layoutParams?.height = height

            // Bind image
            bindImage(imageView, imageData, imageCallBack)

            // Update layout bounds from the image data
            imageView?.takeIf { !imageData.url.isNullOrEmpty() }?.apply {
                // Both sides given: each is converted from dp to pixels. One side given: the other
                // is derived from imageData.aspectRatio, or from the aspectRatio argument when the
                // image has none. Example at a density of 2: height 50 with ratio 2 gives 100 px
                // tall and 200 px wide; width 60 with ratio 1.5 gives 120 px wide and 80 px tall.
                // Neither side: the width and height arguments stay.
                when {
                    imageData.height != null && imageData.width != null -> {
                        layoutParams.height = imageData.height?.let { MaterialUtils.dpToPx(it) } ?: 0
                        layoutParams.width = imageData.width?.let { MaterialUtils.dpToPx(it) } ?: 0
                    }
                    imageData.height != null -> {
                        layoutParams.height = imageData.height?.let { MaterialUtils.dpToPx(it) } ?: 0
                        layoutParams.width = (layoutParams.height * (imageData.aspectRatio ?: aspectRatio)).toInt()
                    }
                    imageData.width != null -> {
                        layoutParams.width = imageData.width?.let { MaterialUtils.dpToPx(it) } ?: 0
                        layoutParams.height = (layoutParams.width / (imageData.aspectRatio ?: aspectRatio)).toInt()
                    }
                    else -> {
                        layoutParams.width = width
                        layoutParams.height = height
                    }
                }
            }
        } else if (!imageData.encodedData.isNullOrBlank()) {
            // Handle base64 encoded image
            imageView?.apply {
                // The same sizing as the url branch follows, but no dimension interface is stored
                // for encoded images.
                layoutParams?.width = width
                layoutParams?.height = height
                // A malformed base64 string makes Base64.decode throw IllegalArgumentException,
                // caught here to hide the view. Bytes that are valid base64 but not an image make
                // decodeByteArray return null, which is set as the bitmap with the view left
                // visible.
                try {
                    val decodedBytes = Base64.decode(imageData.encodedData, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                    setImageBitmap(bitmap)
                    visibility = View.VISIBLE
                } catch (e: Exception) {
                    visibility = View.GONE
                }
                when {
                    imageData.height != null && imageData.width != null -> {
                        layoutParams.height = imageData.height?.let { MaterialUtils.dpToPx(it) } ?: 0
                        layoutParams.width = imageData.width?.let { MaterialUtils.dpToPx(it) } ?: 0
                    }
                    imageData.height != null -> {
                        layoutParams.height = imageData.height?.let { MaterialUtils.dpToPx(it) } ?: 0
                        layoutParams.width = (layoutParams.height * (imageData.aspectRatio ?: aspectRatio)).toInt()
                    }
                    imageData.width != null -> {
                        layoutParams.width = imageData.width?.let { MaterialUtils.dpToPx(it) } ?: 0
                        layoutParams.height = (layoutParams.width / (imageData.aspectRatio ?: aspectRatio)).toInt()
                    }
                    else -> {
                        layoutParams.width = width
                        layoutParams.height = height
                    }
                }
            }
        }

        // Style the image view
        imageView?.apply {
            // The caller's default radius, else the dimen_0 resource, goes to resolveCornerRadius,
            // where the image's type can still replace it.
            val cornerRadius = defaultCornerRadius ?: resources?.getDimension(R.dimen.dimen_0)
            setCornerRadius(resolveCornerRadius(imageData, cornerRadius))
        }
    }

    /**
     * ROUNDED: the image's radius, else the default, else dimen_16. CIRCLE: the image's radius,
     * else size_100, ignoring the default. RECTANGLE: dimen_0 whatever the image or default hold.
     * Any other case, null imageData or null type included: the default, else dimen_0. Example: a
     * ROUNDED image with no radius and default 4f gives 4f; a RECTANGLE with radius 10f gives 0.
     */
    fun resolveCornerRadius(imageData: ImageData?, defaultCornerRadius: Float?): Float {
        return when (imageData?.type) {
            ImageType.ROUNDED -> {
                imageData?.cornerRadius ?: defaultCornerRadius
                    ?: AtomicInitKt.getDimensionPixelOffset(R.dimen.dimen_16).toFloat()
            }
            ImageType.CIRCLE -> {
                imageData?.cornerRadius ?: AtomicInitKt.getDimensionPixelOffset(R.dimen.size_100).toFloat()
            }
            ImageType.RECTANGLE -> {
                AtomicInitKt.getDimensionPixelOffset(R.dimen.dimen_0).toFloat()
            }
            else -> defaultCornerRadius ?: AtomicInitKt.getDimensionPixelOffset(R.dimen.dimen_0).toFloat()
        }
    }


    /**
     * Each side is copied with toInt only; no dp to pixel conversion happens here.
     */
    fun toItemSpacing(spacingData: com.quavaren.snippetregistrykt.protos.ItemSpacing): ItemSpacing =
        ItemSpacing(
            left = spacingData.left.toInt(),
            right = spacingData.right.toInt(),
            top = spacingData.top.toInt(),
            bottom = spacingData.bottom.toInt(),
        )

    /**
     * A null view does nothing. A null or blank url hides the view; otherwise loading starts and
     * the view is made visible at once, before the image arrives.
     */
    fun bindImage(imageView: ImageView?, imageData: ImageData?, imageCallBack: ZImageLoader.LoadCallback? = null) {
        imageView?.run {
            if(imageData?.url?.isNotBlank() == true) {
                // A callback needs the loader's callback form; without one the kit's image binding
                // (aspect ratio and all) is used.
                if (imageCallBack == null) {
                    MaterialUtils.loadImage(this, imageData)
                } else {
                    ZImageLoader.loadImageWithCallback(this, null, imageData.url, 0, imageCallBack, null, null)
                }
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Builds GradientColorData from the proto: colors through toColorData, the orientation as the
     * name of a GradientDrawable.Orientation, and a GradientConfig whose type and settings follow
     * gradient_type. A config argument replaces the built config whole, its type included, while
     * colors and orientation still come from the proto.
     */
    fun toGradientColorData(gradientData: Gradient, config: GradientConfig? = null): GradientColorData {
        // An orientation outside the six mapped ones, or a gradient with no linear data, is null
        // here and becomes LEFT_RIGHT in the result.
        val orientationString = gradientData.linear_gradient_data?.orientation?.let { orientation: Gradient.LinearGradientData.Orientation ->
            when (orientation) {
                Gradient.LinearGradientData.Orientation.ORIENTATION_L_TO_R -> GradientDrawable.Orientation.LEFT_RIGHT
                Gradient.LinearGradientData.Orientation.ORIENTATION_R_TO_L -> GradientDrawable.Orientation.RIGHT_LEFT
                Gradient.LinearGradientData.Orientation.ORIENTATION_T_TO_B -> GradientDrawable.Orientation.TOP_BOTTOM
                Gradient.LinearGradientData.Orientation.ORIENTATION_B_TO_T -> GradientDrawable.Orientation.BOTTOM_TOP
                Gradient.LinearGradientData.Orientation.ORIENTATION_TR_TO_BL -> GradientDrawable.Orientation.TR_BL
                Gradient.LinearGradientData.Orientation.ORIENTATION_TL_TO_BR -> GradientDrawable.Orientation.TL_BR
                else -> null
            }
        }?.toString()

        // Positions as (x, y) pairs from -0.5 to 0.5, left and top negative, right and bottom
        // positive, center 0. They serve only as fallbacks for centerX and centerY below.
        val positionString = gradientData.radial_gradient_data?.position?.let { position ->
            when (position) {
                Gradient.RadialGradientData.Position.POSITION_TOP_LEFT -> -0.5f to -0.5f
                Gradient.RadialGradientData.Position.POSITION_TOP_CENTER -> 0f to -0.5f
                Gradient.RadialGradientData.Position.POSITION_TOP_RIGHT -> 0.5f to -0.5f
                Gradient.RadialGradientData.Position.POSITION_LEFT_CENTER -> -0.5f to 0f
                Gradient.RadialGradientData.Position.POSITION_CENTER -> 0f to 0f
                Gradient.RadialGradientData.Position.POSITION_RIGHT_CENTER -> 0.5f to 0f
                Gradient.RadialGradientData.Position.POSITION_BOTTOM_LEFT -> -0.5f to 0.5f
                Gradient.RadialGradientData.Position.POSITION_BOTTOM_CENTER -> 0f to 0.5f
                Gradient.RadialGradientData.Position.POSITION_BOTTOM_RIGHT -> 0.5f to 0.5f
                else -> null
            }
        }

        // Only linear and radial get a type name; any other type leaves both the type and the
        // settings null.
        val gradientTypeString = gradientData.gradient_type.let { type: Gradient.GradientType ->
            when (type) {
                Gradient.GradientType.GRADIENT_TYPE_LINEAR -> "linear"
                Gradient.GradientType.GRADIENT_TYPE_RADIAL -> "radial"
                else -> null
            }
        }

        val gradientConfig = when (gradientData.gradient_type) {
            // A start_y or height_factor string that does not parse as a float falls back to 0f
            // and 1f respectively.
            Gradient.GradientType.GRADIENT_TYPE_LINEAR -> LinearGradientConfig(
                startY = gradientData.linear_gradient_data?.start_y?.toFloatOrNull() ?: 0f,
                heightFactor = gradientData.linear_gradient_data?.height_factor?.toFloatOrNull() ?: 1f
            )
            // Explicit center_x and center_y strings win over the position. Example:
            // POSITION_TOP_RIGHT with center_x "0.2" and no center_y gives centerX 0.2 and centerY
            // -0.5. A radius or factor string that does not parse becomes null.
            Gradient.GradientType.GRADIENT_TYPE_RADIAL -> RadialGradientConfig(
                centerX = gradientData.radial_gradient_data?.center_x?.toFloatOrNull() ?: positionString?.first,
                centerY = gradientData.radial_gradient_data?.center_y?.toFloatOrNull() ?: positionString?.second,
                radius = gradientData.radial_gradient_data?.radius?.toIntOrNull(),
                radiusHeightFactor = gradientData.radial_gradient_data?.radius_height_factor?.toFloatOrNull(),
                radiusWidthFactor = gradientData.radial_gradient_data?.radius_width_factor?.toFloatOrNull(),
            )
            else -> null
        }

        return GradientColorData(
            colors = gradientData.colors.map { toColorData(it) },
            orientation = orientationString ?: GradientDrawable.Orientation.LEFT_RIGHT.toString(),
            config = config ?: GradientConfig(
                type = gradientTypeString,
                settings = gradientConfig
            )
        )
    }


    /**
     * A repeat_count whose conversion throws leaves repeatCount null instead of passing the
     * exception on. The fallback image goes through toImageData, and aspect_ratio becomes
     * heightRatio.
     */
    fun toAnimationData(animation: Animation): AnimationData =
        AnimationData(
            url = animation.url,
            repeatCount = try {
                animation.repeat_count.toInt()
            } catch (e: Exception) { null },
            fallbackImage = animation.fallback_image?.let { toImageData(it) },
            heightRatio = animation.aspect_ratio.toFloat()
        )

    /**
     * A zero or negative aspect ratio, width or height means unset and becomes null; width and
     * height stay in dp for bindRoundedImage to convert. Image types outside the three mapped ones
     * give a null type, which resolveCornerRadius handles with the default radius. A zero corner
     * radius becomes null and any other is converted to pixels.
     */
    fun toImageData(image: Image): ImageData =
        ImageData(
            url = image.url,
            aspectRatio = image.aspect_ratio.takeIf { it > 0 },
            width = image.width.takeIf { it > 0 }?.toInt(),
            height = image.height.takeIf { it > 0 }?.toInt(),
            type = when (image.image_type) {
                Image.ImageType.IMAGE_TYPE_ROUNDED -> ImageType.ROUNDED
                Image.ImageType.IMAGE_TYPE_CIRCULAR -> ImageType.CIRCLE
                Image.ImageType.IMAGE_TYPE_RECTANGLE -> ImageType.RECTANGLE
                else -> null
            },
            border = image.border?.let { border -> toBorderData(border) },
            animationData = image.animation?.let { animation: Animation ->
                toAnimationData(
                    animation
                )
            },
            encodedData = image.data_.base64(),
            cornerRadius = toNullableDimension(image.corner_radius),
            imageFilter = if (image.should_greyscale) ImageFilter(type = "grayscale", value = null) else null,
        )

    /**
     * Context wrappers are unwrapped through baseContext until an AppCompatActivity is found. A
     * null context, or a chain ending in a non-wrapper, gives null.
     */
    // Reports, on every layout pass, how far the keyboard covers the window under [view] (0 when
    // hidden).
    fun observeLayout(view: View, onHeight: (Int) -> Unit) {
        // Each call registers a new listener on the view tree observer and nothing here removes
        // it, so repeated calls for the same view stack listeners.
        view.viewTreeObserver.addOnGlobalLayoutListener(KeyboardHeightObserver(view, onHeight))
    }

    fun findActivity(context: Context?): AppCompatActivity? {
        var currentContext = context
        while (currentContext is ContextWrapper) {
            if (currentContext is AppCompatActivity) {
                return currentContext
            }
            // The activity test comes before unwrapping because an AppCompatActivity is itself a
            // ContextWrapper; unwrapping first would step past it.
            currentContext = currentContext.baseContext
        }
        return null
    }

    /**
     * Launches in the owner's lifecycleScope, so the job ends when the owner is destroyed.
     * repeatOnLifecycle starts collecting each time the owner reaches minActiveState (STARTED by
     * default) and cancels when it drops below, so a cold flow restarts from its beginning on
     * every return. Each call launches its own collector.
     */
    fun <T> collectWithLifecycle(
        flow: Flow<T>,
        lifecycleOwner: LifecycleOwner,
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        collector: suspend (value: T) -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(minActiveState) {
                flow.collect { collector(it) }
            }
        }
    }

    /**
     * cornerRadius must not be null, since the !! throws NullPointerException on null. The same
     * radius goes in as both the second and third arguments, and a null color gives a null
     * ColorData.
     */
    fun toItemBackground(color: Color?, cornerRadius: Float?): ItemBackground =
        ItemBackground(color?.let { toColorData(it) }, cornerRadius!!, cornerRadius)

    /**
     * As in toItemBackground, a null cornerRadius throws at the !!; the third argument is the
     * corner_stroke_one dimension resource.
     */
    fun toItemBorder(color: Color?, cornerRadius: Float?): ItemBorder =
        ItemBorder(
            color?.let { toColorData(it) },
            cornerRadius!!,
            ResourceUtils.getDimension(R.dimen.corner_stroke_one),
        )

    /**
     * Like observeLayout, this adds a new listener on every call with nothing here removing it.
     */
    fun addGlobalLayoutCallback(view: View, callback: (Int) -> Unit) {
        view.viewTreeObserver.addOnGlobalLayoutListener(LayoutChangeListener(view, callback))
    }

    /**
     * Hides the tag for null data, else shows it and restyles it. Most properties are reset on
     * every bind, but text size and typeface change only when the tag text has a font, so
     * otherwise the values from the previous bind stay on a recycled tag.
     */
    fun bindTagData(tag: ZTag, data: TagData?, spacingConfig: SpacingConfigData?) {
        if (data == null) {
            tag.visibility = View.GONE
            return
        }
        tag.visibility = View.VISIBLE
        tag.setTagSize(1)
        // Markdown text goes through MaterialUtils.getMarkdownText; plain text falls back to "-"
        // when missing.
        if (data.tagText?.isMarkdown == 1) {
            tag.text = MaterialUtils.getMarkdownText(tag.context, data.tagText?.text, true, 1)
        } else {
            tag.text = data.tagText?.text ?: "-"
        }
        // Icons are set by code alone; a missing icon passes a null code.
        TextViewDrawableUtils.Companion.setSuffixIcon(tag, tag, data.tagText?.suffixIcon?.code)
        TextViewDrawableUtils.Companion.setPrefixIcon(tag, tag, data.tagText?.prefixIcon?.code)
        // The tag's font as the kit's text type (weight tens, size units).
        val textSize = data.tagText?.font?.let { MaterialUtils.getZTextType(it) }
        val fontFamily = FontFamily.VIETNAM
        // The color token data decides, and the fallback is transparent (TagData carries no raw
        // color string). The border falls back to the resolved tag color.
        tag.tagColor = data.tagColorData?.let { MaterialUtils.getColor(tag.context, it) }
            ?: ContextCompat.getColor(tag.context, R.color.color_transparent)
        // With no border color the border takes the tag color just resolved, so it matches the
        // fill.
        tag.borderColor = data.borderColor?.let { MaterialUtils.getColor(tag.context, it) } ?: tag.tagColor
        // Each padding side falls back on its own: a spacingConfig with only startPadding keeps
        // size_3 at top and bottom and size_6 at the end.
        val defaultHorizontalPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.size_6)
        val defaultVerticalPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.size_3)
        tag.setPadding(
            spacingConfig?.startPadding ?: defaultHorizontalPadding,
            spacingConfig?.topPadding ?: defaultVerticalPadding,
            spacingConfig?.endPadding ?: defaultHorizontalPadding,
            spacingConfig?.bottomPadding ?: defaultVerticalPadding,
        )
        tag.setBackgroundColorOrGradient(data)
        if (textSize != null && fontFamily != null) {
            tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, ZTextView.getTextSizePx(textSize, tag.resources))
            tag.typeface = StaticTextViewUtils.getTypeface(textSize, tag.context)
        }
        // The stored letter spacing is divided by 10 before it reaches TextView.letterSpacing: the
        // CAPS_TITLE_1 value 1.2 becomes 0.12, and none gives 0f.
        tag.letterSpacing = data.tagText?.letterSpacing?.let { it / 10 } ?: 0f
        // Icons and text share one color: the tag text's color, or the sushi_white resource when
        // it cannot be resolved.
        tag.setCompoundDrawableColor(
            MaterialUtils.getColor(tag.context, data.tagText?.color)
                ?: ContextCompat.getColor(tag.context, R.color.sushi_white)
        )
        tag.setTextColor(
            MaterialUtils.getColor(tag.context, data.tagText?.color)
                ?: ContextCompat.getColor(tag.context, R.color.sushi_white)
        )
    }

    // Grid layout with spacing, background, border and separator decorations
    fun setupGridRecyclerView(
        recyclerView: RecyclerView,
        context: Context,
        adapter: UniversalAdapter,
        spacingConfigProvider: BaseSpacingConfigurationProvider = GenericListingSpacingConfig(
            recyclerView.resources.getDimensionPixelSize(R.dimen.dimen_16),
            adapter,
        ),
    ) {
        // Each lookup is built once from the adapter and handed to one provider: the background
        // lookup to the background provider, the border lookup to the border provider.
        val backgroundConfigLookup = BackgroundConfigLookup(adapter)
        val borderMarginLookup = BorderMarginLookup(adapter)
        recyclerView.adapter = adapter
        // Span sizes come from SpanConfigLookup over the same adapter, so each item's data decides
        // its span.
        recyclerView.layoutManager = SpanLayoutConfigGridLayoutManager(
            context = context,
            orientation = RecyclerView.VERTICAL,
            spanLayoutConfigProvider = SpanConfigLookup(adapter),
        )
        // Decorations are added in this order and RecyclerView draws them in the order added, so
        // backgrounds are painted before borders and separators. Each call adds a fresh set, so
        // setting up the same RecyclerView twice stacks decorations.
        recyclerView.addItemDecoration(SpacingConfigItemDecoration(spacingConfigProvider))
        recyclerView.addItemDecoration(
            BackgroundDecoration(
                BackgroundDecorationProvider(adapter, context, backgroundConfigLookup),
                BackgroundDecorationFilter(adapter),
                context = context,
            )
        )
        recyclerView.addItemDecoration(BorderItemDecoration(BorderDecorationProvider(context, adapter, borderMarginLookup)))
        recyclerView.addItemDecoration(SeparatorItemDecoration(adapter, context))
    }

    fun applyDashedUnderline(textView: ZTextView) {
        // The text is read once here; later text or color changes on the view are not reflected in
        // the span.
        val text = textView.text?.toString() ?: ""
        val context = textView.context
        // strokeSize holds a dimen resource id, resolved to pixels when the config is built below.
        val underline = UnderlineButtonData().apply {
            type = "dashed"
            strokeSize = R.dimen.dimen_4
        }
        // The whole text gets one dashed line in the text's own colour, as thick as strokeSize.
        val underlinedText = context?.let {
            SpannableString(text).apply {
                val config = DashedUnderlineConfig(
                    color = textView.currentTextColor,
                    dashLength = it.resources.getDimension(R.dimen.sushi_spacing_micro),
                    gapLength = it.resources.getDimension(R.dimen.sushi_spacing_between),
                    strokeWidth = underline.strokeSize?.let { res -> it.resources.getDimension(res) } ?: 0f,
                    verticalOffset = it.resources.getDimension(R.dimen.sushi_spacing_micro),
                )
                // An empty text gets no span, so the view just receives an empty SpannableString.
                if (text.isNotEmpty()) {
                    setSpan(DashedUnderlineSpan(text, config), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // BufferType.SPANNABLE keeps the text as a Spannable so the dashed span stays attached.
        textView.setText(underlinedText, TextView.BufferType.SPANNABLE)
    }

    /**
     * RenderEffect exists only from API 31 (S); below that the call does nothing. A radius of 0f
     * clears any effect through RenderEffectClearer instead of creating a zero blur; any other
     * radius blurs both axes equally with CLAMP edges.
     */
    fun setBlur(view: View, radius: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (radius == 0f) {
                com.airbnb.lottie.utils.RenderEffectClearer.clear(view)
            } else {
                view.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP))
            }
        }
    }

    /**
     * A null switchData gives an unselected, disabled switch with no configs or icon, since
     * is_enabled falls back to false and is then inverted.
     */
    fun toEdSwitchData(switchData: SwitchData?): EdSwitchData = EdSwitchData(
        switchData?.is_selected ?: false,
        // The data holds whether the switch is disabled; the proto says whether it is enabled.
        !(switchData?.is_enabled ?: false),
        switchData?.selected_config?.let { toSwitchConfig(it) },
        switchData?.unselected_config?.let { toSwitchConfig(it) },
        switchData?.icon?.let { toIconData(it) },
    )

    /**
     * The type and size overrides reach both state buttons the same way, through toButtonData, and
     * apply only where a state button leaves them unspecified.
     */
    fun toEdToggleButtonData(
        toggleButton: ToggleButton,
        buttonType: Button.ButtonType?,
        buttonSize: String?,
    ): EdToggleButtonData = EdToggleButtonData(
        toggleButton.current_state,
        toggleButton.state_selected?.let { toButtonData(it, buttonType, buttonSize) },
        toggleButton.state_unselected?.let { toButtonData(it, buttonType, buttonSize) },
    )

    /**
     * Both states go through toIconData without a fallback size or radius; the other fields pass
     * through unchanged.
     */
    fun toEdToggleIconData(toggleIcon: ToggleIcon): EdToggleIconData = EdToggleIconData(
        toggleIcon.current_state,
        toggleIcon.state_selected?.let { toIconData(it) },
        toggleIcon.state_unselected?.let { toIconData(it) },
        toggleIcon.type,
        toggleIcon.bg_color?.let { toColorData(it) },
        toggleIcon.border_color?.let { toColorData(it) },
        toggleIcon.should_show_loader,
    )

    /**
     * Mirrors toIconData but with no background corner radius and no fallback weight, so an
     * unspecified font_size gives "050".
     */
    fun toEdIconDataWithBg(icon: Icon): EdIconDataWithBg {
        return EdIconDataWithBg(
            codePoint = icon.code,
            backgroundCornerRadius = null,
            iconColor = icon.color?.let { color -> toColorData(color) },
            clickAction = icon.click_action?.let { clickAction ->
                ClickActionMapper.toActionItemData(clickAction)
            },
            iconBorder = icon.border?.let { border -> toBorderData(border) },
            iconFontWeight = toFontWeight(icon.font_size, null),
            bg_color = icon.bg_color?.let { bgColor -> toColorData(bgColor) },
        ).apply {
            TrackingUtils.applyTrackingData(this, icon.tracking_data)
        }
    }

    fun toEdIdentificationData(identity: Identity): EdIdentificationData =
        EdIdentificationData(identity.id, "", identity.entity_data, identity.parent_id)

    fun toSwitchConfig(config: SwitchData.Config): SwitchConfig = SwitchConfig(
        config.click_action?.let { clickAction -> ClickActionMapper.toActionItemData(clickAction) },
        config.bg_color?.let { toColorData(it) },
        config.icon_color?.let { toColorData(it) },
    ).apply {
        TrackingUtils.applyTrackingData(this, config.tracking_data)
    }

    /**
     * Core ZTextData builder behind the many overloads. defaultTextSize is used only when the text
     * has no font; any font, even one with no weight or a non-numeric size, replaces it with
     * whatever TextSizeBuilder builds. Int.MIN_VALUE marks the color attribute, color resource and
     * max lines as unset. The font's token wins for token size and weight; defaultToken is used
     * when there is no font or when the font's token yields null.
     */
    fun toZTextData(
        text: Text?,
        defaultTextSize: Int = 12,
        defaultToken: Font.Token? = null,
        colorAttr: Int = Int.MIN_VALUE,
        colorRes: Int = Int.MIN_VALUE,
        defaultMaxLines: Int = Int.MIN_VALUE,
        defaultAlignment: String? = null,
    ): ZTextData {
        val font = text?.font
        var textSize: Int? = defaultTextSize
        if (font != null) {
            val builder = TextSizeBuilder()
            val weight = font.weight
            if (weight != null) {
                builder.fontWeight = weight
            }
            try {
                // A size string that is not an integer leaves the builder's size unchanged, just
                // as a missing weight leaves its weight unchanged.
                font.size.toIntOrNull()?.let { builder.fontSize = it }
            } catch (e: NumberFormatException) {
                AtomicInitKt.logException(e)
            }
            textSize = builder.build()
        }
        val isMarkdown = if (text != null && text.is_markdown) 1 else 0
        // number_of_lines replaces defaultMaxLines only when it parses as an integer;
        // maxTruncationLines keeps only positive values and is null otherwise.
        var maxLines = defaultMaxLines
        text?.number_of_lines?.toIntOrNull()?.let { maxLines = it }
        val maxTruncationLines = text?.max_truncation_line_limit?.toIntOrNull()?.takeIf { it > 0 }
        // An alignment outside left, center and right maps to null and lets defaultAlignment
        // through.
        val alignment = text?.alignment?.toAlignmentString() ?: defaultAlignment
        val colorData = text?.color?.let { color -> toColorData(color) }
        val prefixIcon = text?.prefix_icon?.let { icon -> toIconData(icon) }
        val suffixIcon = text?.suffix_icon?.let { icon -> toIconData(icon) }
        // A suffix button converts with toButtonData's defaults, so an unspecified size becomes
        // "medium".
        val suffixButton = text?.suffix_button?.let { button -> toButtonData(button) }
        // The same CAPS_TITLE_1 rule as toTextData, but 0f instead of null when there is no text
        // or kerning.
        val letterSpacing = if (font?.token == Font.Token.TOKEN_TYPE_CAPS_TITLE_1) 1.2f else (text?.kerning?.toFloat() ?: 0f)
        val tokenTextSize = font?.let { TokenTextSizes.getTextSize(ResourceUtils.getContext(), it.token) }
            ?: TokenTextSizes.getTextSize(ResourceUtils.getContext(), defaultToken)
        val tokenFontWeight = font?.let { TokenTextSizes.getFontWeight(it.token) }
            ?: TokenTextSizes.getFontWeight(defaultToken)

        return ZTextData(
            text?.text.orEmpty(),
            MaterialUtils.resolveIconCode(null),
            MaterialUtils.resolveIconCode(null),
            0,
            textSize,
            ZColorData.Companion.create(colorAttr, colorRes, colorData),
            ZIconData.Companion.create(prefixIcon, "", Int.MIN_VALUE, Int.MIN_VALUE, null),
            ZIconData.Companion.create(suffixIcon, "", Int.MIN_VALUE, Int.MIN_VALUE, null),
            0,
            null,
            maxLines,
            alignment,
            isMarkdown,
            null,
            letterSpacing,
            null,
            false,
            null,
            null,
            null,
            maxTruncationLines,
            null,
            null,
            suffixButton,
            tokenTextSize,
            tokenFontWeight,
            null,
        )
    }

    // The mappers name toZTextData's arguments in several ways: a token, a colour attribute, a
    // colour resource, an alignment or a text type. Each form below is the one above with those
    // arguments in their places.
    fun toZTextData(
        data: Text?,
        fontToken: Font.Token? = null,
        textColor: Int = Int.MIN_VALUE,
        horizontalAlignment: String? = null,
    ): ZTextData = toZTextData(data, 12, fontToken, textColor, Int.MIN_VALUE, Int.MIN_VALUE, horizontalAlignment)

    /**
     * Token and alignment form: default size 12, with textColor passed as the color attribute.
     */
    fun toZTextData(
        text: Text?,
        textStyle: Font.Token?,
        textAlignment: String? = null,
        textColor: Int = Int.MIN_VALUE,
    ): ZTextData = toZTextData(text, 12, textStyle, textColor, Int.MIN_VALUE, Int.MIN_VALUE, textAlignment)

    fun toZTextData(text: Text?, textAlignment: String?): ZTextData =
        toZTextData(text, 12, null, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, textAlignment)

    /**
     * A null colorToken goes in as Int.MIN_VALUE, the unset marker for the color attribute.
     */
    fun toZTextData(
        text: Text?,
        typeSize: Font.Token?,
        colorToken: Int? = null,
        textAlignment: String? = null,
    ): ZTextData = toZTextData(text, 12, typeSize, colorToken ?: Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, textAlignment)

    fun toZTextData(text: Text?, fontType: Font.Token?): ZTextData =
        toZTextData(text, 12, fontType, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, null)

    fun toZTextData(text: Text?, font: Font.Token?, color: Int = Int.MIN_VALUE): ZTextData =
        toZTextData(text, 12, font, color, Int.MIN_VALUE, Int.MIN_VALUE, null)

    /**
     * The one overload that sets the size: textType becomes defaultTextSize and baseColor is
     * passed as the color resource, not the attribute. Example: (text, 14) for a text with no font
     * gives size 14.
     */
    fun toZTextData(
        text: Text?,
        textType: Int,
        baseColor: Int = Int.MIN_VALUE,
        alignment: String? = null,
    ): ZTextData = toZTextData(text, textType, null, Int.MIN_VALUE, baseColor, Int.MIN_VALUE, alignment)

    // Other names the mappers and views use for the conversions and binders above.
    fun parseSpacing(value: String): Int? = parseDpOrNull(value)

    /**
     * Zero becomes null; other values are converted from dp to pixels.
     */
    fun convertFloat(value: Float): Float? = toNullableDimension(value)

    // A dp string such as a corner radius; empty or non-numeric text gives null.
    fun convertFloat(value: String): Float? = value.trim().toFloatOrNull()?.let { MaterialUtils.dpToPxFloat(it) }

    /**
     * Default size 12 with an optional token and no colors or alignment.
     */
    fun convertText(text: Text?, type: Font.Token? = null): ZTextData =
        toZTextData(text, 12, type, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, null)

    fun convertGradient(gradient: Gradient, config: GradientConfig?): GradientColorData = toGradientColorData(gradient, config)

    /**
     * The border gets a zero radius since no background radius is passed.
     */
    fun toBorder(border: com.quavaren.snippetregistrykt.protos.Border): Border = toBorderData(border)

    fun toIdentificationData(identity: Identity): EdIdentificationData = toEdIdentificationData(identity)

    // Receiver forms the type-21 mapper imports from this object.
    fun Tag.toTagData(): TagData = toTagData(this, 8)

    fun Identity.toIdentity(): EdIdentificationData = toEdIdentificationData(this)

    fun toToggleButtonData(
        data: ToggleButton,
        buttonType: Button.ButtonType? = null,
        buttonSize: String? = null,
    ): EdToggleButtonData = toEdToggleButtonData(data, buttonType, buttonSize)

    /**
     * A toggle that calls the server on tap keeps its button loading until the answer arrives.
     */
    fun shouldShowLoader(toggleButtonData: EdToggleButtonData): Boolean = hasApiCallOnTap(toggleButtonData)

    fun bindTag(tag: ZTag, data: TagData?, spacingConfig: SpacingConfigData?) = bindTagData(tag, data, spacingConfig)

    fun setTagData(tag: ZTag, data: TagData?, spacingConfig: SpacingConfigData?) = bindTagData(tag, data, spacingConfig)

    /**
     * Raw SeparatorData goes through bindSeparatorData, which also applies a gradient.
     */
    fun bindSeparator(separator: ZSeparator, data: SeparatorData?) = bindSeparatorData(separator, data)

    /**
     * DTSeparatorData goes through bindDTSeparatorData, which does not apply the gradient.
     */
    fun bindSeparator(separator: ZSeparator, data: DTSeparatorData?) = bindDTSeparatorData(separator, data)

    /**
     * No load callback is passed, so bindImage loads through MaterialUtils.loadImage.
     */
    fun setImageData(
        imageView: ZRoundedImageView?,
        imageData: ImageData?,
        aspectRatio: Float = 1f,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        cornerRadius: Float? = null,
    ) = bindRoundedImage(imageView, imageData, aspectRatio, width, height, defaultCornerRadius = cornerRadius)

    /**
     * cornerRadiusOverride wins over cornerRadius when both are set; either becomes the default
     * radius that the image's type may still replace.
     */
    fun loadImage(
        view: ZRoundedImageView?,
        imageData: ImageData?,
        aspectRatio: Float = 1f,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        cornerRadius: Float? = null,
        cornerRadiusOverride: Float? = null,
    ) = bindRoundedImage(view, imageData, aspectRatio, width, height, defaultCornerRadius = cornerRadiusOverride ?: cornerRadius)

    /**
     * Aspect ratio 1f, no callback and no default radius, so the radius falls to dimen_0 unless
     * the image's type sets one.
     */
    fun bindRoundedImage(imageView: ZRoundedImageView?, imageData: ImageData?, widthOverride: Int, heightOverride: Int) =
        bindRoundedImage(imageView, imageData, 1f, widthOverride, heightOverride)

    fun convertColor(color: Color): ColorData = toColorData(color)

    fun toColor(color: Color): ColorData = toColorData(color)

    fun convertImage(image: Image): ImageData = toImageData(image)

    fun convertButton(button: Button): ButtonData = toButtonData(button)

    fun convertIcon(icon: Icon): IconData = toIconData(icon)

    fun convertToggleButton(
        toggleButton: ToggleButton,
        buttonType: Button.ButtonType?,
        buttonSize: String?,
    ): EdToggleButtonData = toEdToggleButtonData(toggleButton, buttonType, buttonSize)

    fun getIconData(iconCode: Icon): IconData = toIconData(iconCode)

    /**
     * Uses the default corner radius of 8.
     */
    fun convertTag(tag: Tag): TagData = toTagData(tag)

    fun toIdentityData(identity: Identity): EdIdentificationData = toEdIdentificationData(identity)

    fun toSnippetIdentity(identity: Identity): EdIdentificationData = toEdIdentificationData(identity)

    fun toToggleIconData(toggleIcon: ToggleIcon): EdToggleIconData = toEdToggleIconData(toggleIcon)

    fun toSeparatorData(separator: SeparatorData): DTSeparatorData = toDTSeparatorData(separator)

    /**
     * Any state other than TOGGLE_BUTTON_STATE_SELECTED, unspecified included, counts as not
     * toggled.
     */
    fun isToggled(toggleButtonData: EdToggleButtonData): Boolean =
        toggleButtonData.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED

    // A corner radius string in dp; empty or non-numeric text gives null.
    fun toCornerRadius(cornerRadius: String?): Float? = cornerRadius?.let { convertFloat(it) }

    // The same for a radius the proto carries as a number of dp.
    fun toCornerRadius(cornerRadius: Float): Float? = convertFloat(cornerRadius)

    fun getCornerRadius(imageData: ImageData?, defaultRadius: Float?): Float = resolveCornerRadius(imageData, defaultRadius)

    fun itemBackground(color: Color?, cornerRadius: Float?): ItemBackground = toItemBackground(color, cornerRadius)

    fun itemBorder(color: Color?, cornerRadius: Float?): ItemBorder = toItemBorder(color, cornerRadius)

    /**
     * Drops every item from startIndex to the end before adding the new ones; see replaceItemsFrom
     * for the range rules.
     */
    fun insertItems(adapter: UniversalAdapter, items: List<UniversalRvData>, startIndex: Int) =
        replaceItemsFrom(adapter, items, startIndex)

    /**
     * A null context is replaced by the RecyclerView's own context in setupRecyclerView.
     */
    fun bindRecyclerView(recyclerView: RecyclerView, context: Context?, adapter: UniversalAdapter) =
        setupRecyclerView(recyclerView, context, adapter)

    /**
     * Gradient first, then color; see applyBackground for how the radius is applied and when the
     * gradient is changed.
     */
    fun setRoundedBackground(view: View, color: ColorData?, gradient: GradientColorData?, cornerRadius: Float) =
        applyBackground(view, color, gradient, cornerRadius)

    fun setBackgroundData(view: View, color: ColorData?, gradient: GradientColorData?, cornerRadius: Float) =
        applyBackground(view, color, gradient, cornerRadius)

    fun bindBackground(view: View, color: ColorData?, gradient: GradientColorData?, radius: Float) =
        applyBackground(view, color, gradient, radius)

    fun convertIdentity(identity: Identity): EdIdentificationData = toEdIdentificationData(identity)

    // A whole-number spacing in dp, as pixels; text that is not a number gives null.
    fun parseInteger(value: String): Int? = value.trim().toIntOrNull()?.let { MaterialUtils.dpToPx(it) }

    // A screen's no-content state, followed while the screen is started.
    fun <T> observeNcvState(stateFlow: Flow<T>, lifecycleOwner: LifecycleOwner, onState: (T) -> Unit) =
        collectWithLifecycle(stateFlow, lifecycleOwner) { onState(it) }

    /**
     * A null context falls back to recyclerView.context, and the spacing provider is the dimen_16
     * default.
     */
    fun setupRecyclerView(recyclerView: RecyclerView, context: Context?, adapter: UniversalAdapter) =
        setupGridRecyclerView(recyclerView, context ?: recyclerView.context, adapter)

    /**
     * Each kit type takes the first name in ZButton's list for that type; UNDERLINE uses the
     * literal "underline", and any other value, UNSPECIFIED included, gives null.
     */
    private fun Button.ButtonType.toTypeString(): String? = when (this) {
        Button.ButtonType.SOLID -> ZButton.SOLID_BUTTON_TYPES[0]
        Button.ButtonType.TEXT -> ZButton.TEXT_BUTTON_TYPES[0]
        Button.ButtonType.OUTLINE -> ZButton.OUTLINE_BUTTON_TYPES[0]
        Button.ButtonType.TONAL -> ZButton.TONAL_BUTTON_TYPES[0]
        Button.ButtonType.UNDERLINE -> "underline"
        else -> null
    }

    /**
     * Unspecified or unknown sizes give null so toButtonData can fall back to the override and
     * then "medium".
     */
    private fun Button.ButtonSize.toSizeString(): String? = when (this) {
        Button.ButtonSize.BUTTON_SIZE_SMALL -> "small"
        Button.ButtonSize.BUTTON_SIZE_MEDIUM -> "medium"
        Button.ButtonSize.BUTTON_SIZE_LARGE -> "large"
        else -> null
    }

    /**
     * Only DASHED has a name; other underline types give null.
     */
    private fun Button.Underline.UnderlineType.toUnderlineTypeString(): String? = when (this) {
        Button.Underline.UnderlineType.DASHED -> "dashed"
        else -> null
    }

    /**
     * Unknown alignments give null, letting toZTextData use its defaultAlignment.
     */
    private fun Text.Alignment.toAlignmentString(): String? = when (this) {
        Text.Alignment.ALIGNMENT_TYPE_LEFT -> "left"
        Text.Alignment.ALIGNMENT_TYPE_CENTER -> "center"
        Text.Alignment.ALIGNMENT_TYPE_RIGHT -> "right"
        else -> null
    }

    /** Link-like text buttons (terms, privacy policy) are shown underlined, as the login sheet does. */
    @JvmStatic
    fun applyStyle(view: TextView?) {
        view?.applyUnderline()
    }
}
