package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.sushilib.utils.widgets.ButtonOverrides
import com.google.android.material.button.MaterialButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZColorData

/**
 * The kit's button. Its look is a type (solid, outline or text) in one colour, at one of three
 * dimensions (large, medium, small); ButtonData sets text, type, size and colour at once.
 */
open class ZButton @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
    defStyleRes: Int = 0,
) : MaterialButton(ctx, attrs, defStyleAttr), ButtonOverrides {

    // Sizes of the prefix and suffix icon-font glyphs; null draws them at 90% of the text size.
    override var startIconSize: Int? = null
    override var endIconSize: Int? = null

    /**
     * The data last bound, kept so loaders and clicks can read its text and action.
     */
    var currentData: ButtonData? = null
        @JvmName("updateCurrentData")
        set

    fun setCurrentData(data: ButtonData?) {
        currentData = data
    }

    // Callers assign these directly as well as through setButtonType and setButtonDimension.
    var buttonType: Int = TYPE_SOLID
        @JvmName("assignButtonType") set(value) {
            field = value
            applyStyle()
        }

    var buttonDimension: Int = DIMENSION_MEDIUM
        @JvmName("currentButtonDimension") get
        @JvmName("assignButtonDimension") set(value) {
            field = value
            applyStyle()
        }

    var buttonColor: Int = resolveThemeColor(ctx)
        private set

    init {
        isAllCaps = false
        gravity = Gravity.CENTER
        insetTop = 0
        insetBottom = 0
        applyStyle()
    }

    fun setButtonType(type: Int) {
        buttonType = type
    }

    fun setButtonDimension(dimension: Int) {
        buttonDimension = dimension
    }

    fun getButtonDimension(): Int = buttonDimension

    // The label the button shows: markdown text (isMarkdown 1) rendered, a subtext on a second line.
    fun getFormattedText(isMarkdown: Int?, text: String?, textColor: Int?, subtext: String?): CharSequence {
        val title = ViewUtils2.getFormattedText(context, text, isMarkdown == 1)
        if (subtext.isNullOrEmpty()) return title
        return android.text.SpannableStringBuilder(title).append("\n").append(ViewUtils2.getFormattedText(context, subtext, isMarkdown == 1))
    }

    // As getFormattedText, for binders that hold the label's colour as the server's colour data.
    fun buildButtonText(isMarkdown: Int?, text: String?, color: ColorData?, subtext: String?): CharSequence =
        getFormattedText(isMarkdown, text, ViewUtils2.resolveColor(context, color), subtext)

    fun setButtonColor(color: Int) {
        buttonColor = color
        applyStyle()
    }

    // The button color from server color data; data the theme can't resolve leaves it as is.
    fun setButtonColorData(colorData: ColorData?) {
        ZColorData.create(colorData).getColor(context, Int.MIN_VALUE).takeIf { it != Int.MIN_VALUE }?.let { setButtonColor(it) }
    }

    // Other names callers bind the button's data by.
    fun updateView(data: ButtonData?) = setButtonData(data)

    fun setupButtonData(buttonData: ButtonData?, @DimenRes sizeInDimen: Int = R.dimen.dimen_0) =
        setButtonData(buttonData, sizeInDimen)

    fun setTextFontWeight(weight: Int) {
        val font = when {
            weight >= 700 -> R.font.okra_bold
            weight >= 600 -> R.font.okra_semibold
            weight >= 500 -> R.font.okra_medium
            else -> R.font.okra_regular
        }
        runCatching { ResourcesCompat.getFont(context, font) }.getOrNull()?.let { typeface = it }
    }

    /**
     * Binds text, type, size and colour of [data], with [horizontalPadding] on both sides. With
     * [updateVisibility] a null data or empty text hides the button, otherwise it is left as is.
     */
    @JvmOverloads
    fun setButtonData(
        data: ButtonData?,
        @DimenRes horizontalPadding: Int = R.dimen.dimen_0,
        updateVisibility: Boolean = false,
    ) {
        currentData = data
        if (data == null || data.text.isNullOrEmpty()) {
            if (updateVisibility) visibility = GONE
            if (data == null) return
        } else if (updateVisibility) {
            visibility = VISIBLE
        }
        text = data.text
        buttonType = typeFromString(data.type)
        buttonDimension = dimensionFromString(data.size)
        data.color?.let { buttonColor = ZColorData.create(it).getColor(context, buttonColor) }
        applyStyle()
        // 0 (no dimen) leaves the padding as it is.
        val padding = if (horizontalPadding == 0) 0 else resources.getDimensionPixelOffset(horizontalPadding)
        if (padding > 0) {
            setPaddingRelative(padding, paddingTop, padding, paddingBottom)
        }
    }

    /**
     * Binds [data] and hides the button when there is nothing to show.
     */
    @JvmOverloads
    fun bindButtonData(data: ButtonData?, @DimenRes horizontalPadding: Int = R.dimen.dimen_0) {
        setButtonData(data, horizontalPadding, updateVisibility = true)
    }

    // With [updateVisibility] false the button's visibility is left alone.
    fun bindButtonData(data: ButtonData?, @DimenRes horizontalPadding: Int, updateVisibility: Boolean) {
        setButtonData(data, horizontalPadding, updateVisibility)
    }

    @JvmOverloads
    fun setData(data: ButtonData?, @DimenRes horizontalPadding: Int = R.dimen.dimen_0) {
        setButtonData(data, horizontalPadding)
    }

    // The names the snippets bind a button under. The visibility forms hide a button with no
    // text; the others leave its visibility alone.
    @JvmOverloads
    fun setButtonDataWithVisibility(data: ButtonData?, @DimenRes horizontalPadding: Int = R.dimen.dimen_0) =
        bindButtonData(data, horizontalPadding)

    fun updateButtonData(data: ButtonData?, @DimenRes horizontalPadding: Int = R.dimen.dimen_0) =
        setButtonData(data, horizontalPadding)

    fun setButtonDataWithPadding(data: ButtonData?, @DimenRes horizontalPadding: Int = R.dimen.dimen_0) =
        setButtonData(data, horizontalPadding)

    fun setButtonDataWithSpacing(data: ButtonData?, @DimenRes horizontalPadding: Int = R.dimen.dimen_0) =
        setButtonData(data, horizontalPadding)

    fun setButtonDataWithSize(data: ButtonData?, @DimenRes horizontalPadding: Int = R.dimen.dimen_0) =
        setButtonData(data, horizontalPadding)

    fun setSizedData(data: ButtonData?, @DimenRes horizontalPadding: Int = R.dimen.dimen_0) =
        setButtonData(data, horizontalPadding)

    fun setSpacing(data: ButtonData?, @DimenRes horizontalPadding: Int = R.dimen.dimen_0) =
        setButtonData(data, horizontalPadding)

    fun setButton(data: ButtonData?, @DimenRes size: Int = R.dimen.dimen_0) = setButtonData(data, size)

    // A rounded button binds like any other; its corners are set by the caller.
    fun setRoundedButtonData(data: ButtonData?) = setButtonData(data)

    // Binds the data and hides the button when it has nothing to show.
    fun configureItem(data: ButtonData?) = bindButtonData(data)

    // An outlined button, unless the data asks for another type.
    fun setBorderButtonData(data: ButtonData?, @DimenRes horizontalPadding: Int = R.dimen.dimen_0) {
        setButtonData(data, horizontalPadding)
        if (data != null && data.type == null) buttonType = TYPE_OUTLINE
    }

    /**
     * The label with an icon-font glyph before (prefixIconCode) and after (suffixIconCode) it, in
     * textColor at textSize px; the glyphs take iconColors and the first of iconSizes.
     */
    fun setTextWithIcons(
        text: String?,
        textColor: Int,
        prefixIconCode: String?,
        suffixIconCode: String?,
        textSize: Float,
        isSpaceAllowed: Boolean = false,
        iconColors: IntArray? = null,
        iconSizes: FloatArray? = null,
    ) {
        setTextColor(textColor)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        this.text = ViewUtils2.getTextWithIcons(
            context, text, textColor, prefixIconCode, suffixIconCode, iconSizes?.firstOrNull() ?: textSize,
            isSpaceAllowed, colorArrayObject = iconColors,
        )
    }

    fun setupButtonWithData(data: ButtonData?) = setButtonData(data)

    /**
     * The label in colorInt at textSize px between its prefix and suffix icon-font glyphs;
     * prefixIconColors and prefixIconSizePx colour and size the glyphs.
     */
    fun setButtonContent(
        text: String?,
        colorInt: Int,
        suffixIcon: String?,
        prefixIcon: String?,
        textSize: Float,
        prefixIconColors: IntArray? = null,
        prefixIconSizePx: FloatArray? = null,
    ) = setTextWithIcons(text, colorInt, prefixIcon, suffixIcon, textSize, iconColors = prefixIconColors, iconSizes = prefixIconSizePx)

    private fun applyStyle() {
        val textSizeType = when (buttonDimension) {
            DIMENSION_LARGE -> 34
            DIMENSION_SMALL -> 32
            else -> 33
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(ZTextView.getTextSizeDimen(textSizeType)))
        setTextFontWeight(ZTextView.getFontWeight(textSizeType))
        val verticalPadding = resources.getDimensionPixelOffset(
            when (buttonDimension) {
                DIMENSION_LARGE -> R.dimen.sushi_spacing_base
                DIMENSION_SMALL -> R.dimen.sushi_spacing_micro
                else -> R.dimen.sushi_spacing_mini
            },
        )
        setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)
        cornerRadius = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        when (buttonType) {
            TYPE_OUTLINE -> {
                backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                strokeColor = ColorStateList.valueOf(buttonColor)
                strokeWidth = resources.getDimensionPixelOffset(R.dimen.dimen_point_five).coerceAtLeast(1)
                setTextColor(buttonColor)
            }
            TYPE_TEXT -> {
                backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                strokeWidth = 0
                setTextColor(buttonColor)
            }
            else -> {
                backgroundTintList = ColorStateList.valueOf(buttonColor)
                strokeWidth = 0
                setTextColor(Color.WHITE)
            }
        }
    }

    companion object {
        // Action types of a form's button: "dismiss" folds the form, "start" opens it.
        const val CLICK_ACTION_DISMISS = "dismiss"
        const val CLICK_ACTION_START = "start"

        const val TYPE_SOLID = 0
        const val TYPE_OUTLINE = 1
        const val TYPE_TEXT = 2

        const val DIMENSION_LARGE = 0
        const val DIMENSION_MEDIUM = 1
        const val DIMENSION_SMALL = 2

        // The server's type strings of each look; the first of each list is the one sent.
        @JvmField
        val SOLID_BUTTON_TYPES = listOf("solid", "filled")
        @JvmField
        val OUTLINE_BUTTON_TYPES = listOf("outline", "outlined")
        @JvmField
        val TEXT_BUTTON_TYPES = listOf("text")
        @JvmField
        val TONAL_BUTTON_TYPES = listOf("tonal")
        // Types drawn on a fill of their own, which a custom background colour replaces.
        @JvmField
        val FILLED_BUTTON_TYPES = SOLID_BUTTON_TYPES + TONAL_BUTTON_TYPES
        // Types drawn as underlined text, which need less room around them than boxed buttons.
        @JvmField
        val SPECIAL_BUTTON_TYPES = listOf("underline", "underlined")

        // Every type string the button draws, the plain text look first.
        @JvmField
        val buttonTypes: List<String> =
            TEXT_BUTTON_TYPES + SOLID_BUTTON_TYPES + OUTLINE_BUTTON_TYPES + TONAL_BUTTON_TYPES + SPECIAL_BUTTON_TYPES

        /**
         * The server's button type: "outline", "text", anything else solid.
         */
        @JvmStatic
        fun typeFromString(type: String?): Int =
            when (type) {
                "outline" -> TYPE_OUTLINE
                "text" -> TYPE_TEXT
                else -> TYPE_SOLID
            }

        /**
         * The server's button size: "large", "small", anything else medium.
         */
        @JvmStatic
        fun dimensionFromString(size: String?): Int =
            when (size) {
                "large" -> DIMENSION_LARGE
                "small" -> DIMENSION_SMALL
                else -> DIMENSION_MEDIUM
            }

        /**
         * Binds [data] to [button] and hides it when there is nothing to show; a null button is
         * ignored.
         */
        @JvmStatic
        fun setButtonData(button: ZButton?, data: ButtonData?) {
            button?.bindButtonData(data)
        }

        @JvmStatic
        fun bindButtonData(button: ZButton?, data: ButtonData?) {
            button?.bindButtonData(data)
        }

        // With padding on both sides from a dimen resource (0 = none).
        @JvmStatic
        fun bindButtonData(button: ZButton?, data: ButtonData?, @DimenRes horizontalPadding: Int) {
            button?.bindButtonData(data, horizontalPadding)
        }

        // The compiled default-argument form with its trailing mask; a defaulted padding comes as
        // 0, which means none.
        @JvmStatic
        fun bindButtonData(button: ZButton?, data: ButtonData?, @DimenRes horizontalPadding: Int, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) {
            button?.bindButtonData(data, horizontalPadding)
        }

        // The same, under the names other snippets bind a button by.
        @JvmStatic
        fun setData(button: ZButton?, data: ButtonData?) {
            button?.bindButtonData(data)
        }

        @JvmStatic
        fun setupButton(button: ZButton?, data: ButtonData?) {
            button?.bindButtonData(data)
        }

        private fun resolveThemeColor(context: Context): Int {
            val value = TypedValue()
            return if (context.theme.resolveAttribute(R.attr.themeColor500, value, true)) {
                value.data
            } else {
                Color.BLACK
            }
        }
    }
}
