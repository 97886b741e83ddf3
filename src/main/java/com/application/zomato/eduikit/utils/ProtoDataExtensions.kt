/*
 * Every function here delegates in one line to SnippetDataConverter, either directly or through
 * the full Text?.toZTextData, so these names only rename arguments or move the receiver. The full
 * toZTextData defaults to text size 12, and forwards Int.MIN_VALUE for colour attribute, colour
 * resource and max lines when the caller gives none. Several names lead to the same converter
 * call, such as the two toggle-button forms and the identification forms.
 */
package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.Animation
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.Gradient
import com.quavaren.snippetregistrykt.protos.Icon
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.Image
import com.quavaren.snippetregistrykt.protos.SwitchData
import com.quavaren.snippetregistrykt.protos.Tag
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.VariationType
import com.application.zomato.eduikit.base.ItemBackground
import com.application.zomato.eduikit.base.ItemBorder
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.gradientconfig.GradientConfig
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.base.atoms.EdToggleIconData
import com.application.zomato.eduikit.custom.molecules.EdIconDataWithBg
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.ToggleButton
import com.quavaren.snippetregistrykt.protos.ToggleIcon

// Receiver forms of the SnippetDataConverter mappings, as the snippet mappers call them.

fun Text?.toZTextData(
    textSize: Int = 12,
    fontToken: Font.Token? = null,
    colorAttr: Int = Int.MIN_VALUE,
    colorRes: Int = Int.MIN_VALUE,
    maxLines: Int = Int.MIN_VALUE,
    alignment: String? = null,
): ZTextData = SnippetDataConverter.toZTextData(this, textSize, fontToken, colorAttr, colorRes, maxLines, alignment)

// The mappers name the same arguments in a few other ways; each form below maps onto the one above.
fun Text?.toZTextData(titleSize: Int): ZTextData = toZTextData(textSize = titleSize)

/**
 * A single positional Int resolves to the titleSize form, which uses no defaults, so a colour must
 * be passed here by name as colorId. It goes to colorRes, not colorAttr.
 */
fun Text?.toZTextData(colorId: Int, fontToken: Font.Token? = null): ZTextData =
    toZTextData(fontToken = fontToken, colorRes = colorId)

/**
 * textSize is first and has a default, so a caller giving only the colour has to name
 * defaultTextColorResId.
 */
fun Text?.toZTextData(textSize: Int = 12, defaultTextColorResId: Int): ZTextData =
    toZTextData(textSize = textSize, colorRes = defaultTextColorResId)

/**
 * colorReference is passed as colorRes. Alignment is second here but last in the full form.
 */
fun Text?.toZTextData(fontType: Font.Token, alignment: String? = null, colorReference: Int = Int.MIN_VALUE): ZTextData =
    toZTextData(fontToken = fontType, colorRes = colorReference, alignment = alignment)

fun Text?.toZTextData(font: Font.Token, colorRes: Int): ZTextData = toZTextData(fontToken = font, colorRes = colorRes)

fun Text?.toZTextData(textFontToken: Font.Token): ZTextData = toZTextData(fontToken = textFontToken)

/**
 * Non-receiver form that takes a nullable Text; horizontalAlignment becomes alignment.
 */
fun toZTextData(text: Text?, textSize: Int = 12, horizontalAlignment: String? = null): ZTextData =
    text.toZTextData(textSize = textSize, alignment = horizontalAlignment)

/**
 * This returns ZTextData, like toZTextData, with textColorRes as the colour resource.
 */
fun Text?.toTextData(textColorRes: Int = Int.MIN_VALUE, fontToken: Font.Token? = null): ZTextData =
    toZTextData(fontToken = fontToken, colorRes = textColorRes)

fun Image.toImageData(): ImageData = SnippetDataConverter.toImageData(this)

@JvmName("toImageDataOf")
fun toImageData(image: Image): ImageData = SnippetDataConverter.toImageData(image)

fun Animation.toAnimationData(): AnimationData = SnippetDataConverter.toAnimationData(this)

/**
 * ButtonData has no label text type of its own, so textType is accepted for the mappers that pass
 * it but the label follows the button size.
 */
fun Button.toButtonData(
    type: Button.ButtonType? = null,
    size: String? = null,
    textType: Int? = null,
): ButtonData = SnippetDataConverter.toButtonData(this, type, size)

/**
 * Non-receiver form; it passes no size.
 */
fun toButtonData(button: Button, type: Button.ButtonType? = null): ButtonData =
    SnippetDataConverter.toButtonData(button, type)

fun Icon.toIconData(variationType: VariationType? = null): IconData =
    SnippetDataConverter.toIconData(this, variationType)

fun Color.toColorData(): ColorData = SnippetDataConverter.toColorData(this)

/**
 * This makes the same converter call as toIdentificationData and its siblings in
 * IdentityExtensions.
 */
fun Identity.toEdIdentificationData(): EdIdentificationData = SnippetDataConverter.toEdIdentificationData(this)

// 8 is the corner radius SnippetDataConverter.toTagDataList gives every tag.
fun Tag.toTagData(defaultCornerRadius: Int = 8): TagData = SnippetDataConverter.toTagData(this, defaultCornerRadius)

/**
 * This makes the same call as Gradient.toGradientData and getGradientColorData.
 */
fun Gradient.toGradientColorData(config: GradientConfig? = null): GradientColorData =
    SnippetDataConverter.toGradientColorData(this, config)

/**
 * The receiver is nullable, and a null SwitchData is handed to the converter as is.
 */
fun SwitchData?.toEdSwitchData(): EdSwitchData = SnippetDataConverter.toEdSwitchData(this)

/**
 * This takes the same inputs as toItemBorder below; one builds background data, the other border
 * data, and a null colour is forwarded to either.
 */
fun Color?.toItemBackground(cornerRadius: Float?): ItemBackground = SnippetDataConverter.toItemBackground(this, cornerRadius)

fun Color?.toItemBorder(cornerRadius: Float?): ItemBorder = SnippetDataConverter.toItemBorder(this, cornerRadius)

fun Int?.unboxOrZero(): Int = SnippetDataConverter.unboxOrZero(this)

/**
 * textType fills the converter's text-size slot, the same one textSize fills in the full form.
 * Unlike that form, the receiver must be non-null.
 */
fun Text.convertToTextData(textType: Int = 12, alignment: String? = null): ZTextData =
    SnippetDataConverter.toZTextData(this, textType, alignment = alignment)

/**
 * Only textAlignment is named, so every other parameter takes the converter's defaults.
 */
fun Text.zTextData(): ZTextData = SnippetDataConverter.toZTextData(this, textAlignment = null)

fun SeparatorData.toDTSeparatorData(): DTSeparatorData = SnippetDataConverter.toDTSeparatorData(this)

fun ToggleIcon.toToggleIconData(): EdToggleIconData = SnippetDataConverter.toEdToggleIconData(this)

/**
 * This and toEdToggleButtonData are two names for one call, and both forward buttonType and
 * buttonSize.
 */
fun ToggleButton.toToggleButtonData(buttonType: Button.ButtonType?, buttonSize: String?): EdToggleButtonData =
    SnippetDataConverter.toEdToggleButtonData(this, buttonType, buttonSize)

fun ToggleButton.toEdToggleButtonData(buttonType: Button.ButtonType?, buttonSize: String?): EdToggleButtonData =
    SnippetDataConverter.toEdToggleButtonData(this, buttonType, buttonSize)

fun Icon.toEdIconDataWithBg(): EdIconDataWithBg = SnippetDataConverter.toEdIconDataWithBg(this)


/**
 * This runs the other way: view colour data back to a proto Color.
 */
fun ColorData.toProtoColor(): Color = SnippetDataConverter.toProtoColor(this)
