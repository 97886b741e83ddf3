/*
 * A ConstraintLayout-based button that shows a title above an optional subtitle, with a progress
 * spinner for a loading state. The init block inflates the layout and looks up the three child
 * views. It also reads the corner radius and the outline background and border colors from the
 * theme, which setMultiLineButtonData later uses to draw the background. setMultiLineButtonData
 * applies a ButtonData: background by type, icon-decorated title, subtitle, text colors and
 * size-dependent dimensions, and it always leaves the button out of the loading state. showLoading
 * switches between text and spinner, and setMultiLineButtonDataWithVisibility hides the whole view
 * when there is nothing to show.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.sushilib.SushiStyleables
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * defStyleAttr is used only to resolve the SushiButton attributes in init; the superclass receives
 * 0 as its default style attribute, while defStyleRes is passed through.
 */
class ZMultiLineButton
@JvmOverloads
constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    @AttrRes val defStyleAttr: Int = R.attr.buttonStyle,
    @StyleRes val defStyleRes: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    0,
    defStyleRes,
) {
    var title: ZTextView? = null
    var subtitle: ZTextView? = null
    var progressBar: ProgressBar? = null
    // Holds the last non-null ButtonData given to setMultiLineButtonData; a null argument leaves
    // it unchanged.
    var currentButtonData: ButtonData? = null
    // The defaults below are overwritten by the theme lookup in init. buttonBorderColor stays null
    // only if that lookup does not run, and then outline buttons use the computed background color
    // for their stroke.
    var defaultButtonCornerRadius = 0
    var defaultOutlineButtonBgColor = 0
    var buttonBorderColor: Int? = null
    // This is non-null with no initializer, so init must assign it; it replaces the title color
    // whenever isActionDisabled is 1.
    var disabledTextColor: Int

    init {
        // Set from the dimension first, so the radius has a value even if the theme lookup below
        // yields nothing.
        defaultButtonCornerRadius =
            context.resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius)

        disabledTextColor =
            ColorTokenResolver.resolveColor(context, ColorToken.COLOR_BUTTON_LABEL_PRIMARY_DISABLED)

        // Inflation must come before the findViewById calls, which look up children of the
        // inflated layout.
        inflate(
            context,
            R.layout.layout_multiline_button,
            this,
        )

        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        progressBar = findViewById(R.id.progress_bar)

        context.theme?.let { theme ->
            theme.obtainStyledAttributes(
                attrs,
                SushiStyleables.SushiButton,
                defStyleAttr,
                0,
            )?.apply {
                defaultOutlineButtonBgColor =
                    ThemeUtils.getThemeAttrColor(
                        R.attr.color_button_secondary_background,
                        context,
                    )
                // Index 2 of the styleable holds the corner radius
                defaultButtonCornerRadius =
                    getDimensionPixelOffset(
                        2,
                        context.resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius),
                    )
                buttonBorderColor =
                    ThemeUtils.getThemeAttrColor(
                        R.attr.color_button_secondary_border,
                        context,
                    )
                // recycle releases the TypedArray, so every read from it has to happen before this
                // point.
                recycle()
            }
        }
    }

    // Showing hides the text, shows the spinner and blocks clicks; hiding restores the text and
    // clickability. setMultiLineButtonData also hides the spinner and restores the text.
    fun showLoading(show: Boolean) {
        title?.visibility = if (show) GONE else VISIBLE
        // The subtitle comes back only if it has text, so an empty subtext stays hidden after
        // loading ends.
        subtitle?.visibility = if (show || subtitle?.text.isNullOrEmpty()) GONE else VISIBLE
        progressBar?.visibility = if (show) VISIBLE else GONE
        isClickable = !show
    }

    fun setMultiLineButtonData(buttonData: ButtonData?) {
        // A null argument returns without touching any view, keeping the previous content and
        // loading state.
        buttonData?.let {
            currentButtonData = it

            // Enabled buttons (isActionDisabled 0) pass the themeColor500 attribute and disabled
            // ones (1) pass the grey resource, together with buttonData.bgColor. Each slot that is
            // not chosen gets Int.MIN_VALUE, so any other flag value puts Int.MIN_VALUE in both
            // slots.
            val bgColorInt =
                ZColorData.Companion
                    .create(
                        R.attr.themeColor500.takeIf {
                            buttonData.isActionDisabled == 0
                        } ?: Int.MIN_VALUE,
                        R.color.sushi_grey_500.takeIf {
                            buttonData.isActionDisabled == 1
                        } ?: Int.MIN_VALUE,
                        buttonData.bgColor,
                    ).getColor(context)
            // Only "solid" and "outline" set a background; any other type keeps whatever
            // background the view already has.
            if (buttonData.type == "solid") {
                ViewUtils2.setRoundedBackground(
                    radius = defaultButtonCornerRadius,
                    bgColor = bgColorInt,
                    view = this,
                )
            } else if (buttonData.type == "outline") {
                // Outline buttons fill with the theme's secondary background color and use the
                // computed color only as a stroke fallback.
                ViewUtils2.setRoundedStrokeBackground(
                    view = this,
                    bgColorInt = defaultOutlineButtonBgColor,
                    radius = defaultButtonCornerRadius.toFloat(),
                    strokeColorInt = buttonBorderColor ?: bgColorInt,
                    strokeSize = getDimensionOffset(R.dimen.corner_stroke_one),
                )
            }

            val titleData =
                TextData(
                    text = buttonData.text,
                    color = buttonData.color,
                    isMarkdown = buttonData.isMarkdown,
                )
            val subtitleData =
                TextData(
                    text = buttonData.subtext,
                    color = buttonData.color,
                    isMarkdown = buttonData.isMarkdown,
                )

            // This styles the title from titleData. Just below, its text is replaced with the
            // icon-decorated version, and the branch after that sets its color.
            ViewUtils2.setTextData(
                textView = title,
                textData =
                    ZTextData.build(
                        data = titleData,
                        typeIndex = 33,
                    ),
            )

            // Prefix and suffix icon codes are passed to their matching sides.
            title?.text =
                ViewUtils2.getTextWithIcons(
                    context = context,
                    text = buttonData.text,
                    textColor =
                        ViewUtils2.getColorFromData(
                            context,
                            buttonData.color,
                        ) ?: ThemeUtils.getThemeAttrColor(
                            R.attr.themeColor500,
                            context,
                        ),
                    prefixIconCode = buttonData.prefixIcon?.code,
                    suffixIconCode = buttonData.suffixIcon?.code,
                    iconSize = resources.getDimension(R.dimen.sushi_textsize_500),
                )

            // A disabled button always uses disabledTextColor and ignores buttonData.color;
            // otherwise the data color is used, falling back to themeColor500 when it cannot be
            // resolved.
            if (buttonData.isActionDisabled == 1) {
                title?.setTextColor(disabledTextColor)
            } else {
                title?.setTextColor(
                    ViewUtils2.getColorFromData(
                        context,
                        buttonData.color,
                    ) ?: ThemeUtils.getThemeAttrColor(R.attr.themeColor500, context),
                )
            }

            // The subtitle takes the title's color and markdown flag, with subtext as its text.
            ViewUtils2.setTextData(
                textView = subtitle,
                textData =
                    ZTextData.build(
                        data = subtitleData,
                        typeIndex = 13,
                    ),
            )

            // 0: large, 1: medium, 2: small
            when (ViewUtils2.getButtonSizeIndex(buttonData.size)) {
                // An index outside 0..2 matches no branch, leaving minHeight, text sizes and icon
                // padding as they were.
                0 -> {
                    minHeight =
                        resources.getDimensionPixelSize(R.dimen.sushi_button_large_minheight)
                    title?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sushi_textsize_500),
                    )
                    subtitle?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sushi_textsize_300),
                    )
                    title?.compoundDrawablePadding =
                        resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                }

                1 -> {
                    minHeight =
                        resources.getDimensionPixelSize(R.dimen.sushi_button_medium_minheight)
                    title?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sushi_textsize_300),
                    )
                    subtitle?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sushi_textsize_100),
                    )
                    title?.compoundDrawablePadding =
                        resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
                }

                2 -> {
                    minHeight = resources.getDimensionPixelSize(R.dimen.sushi_button_small_minheight)
                    title?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sushi_textsize_200),
                    )
                    subtitle?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sushi_textsize_100),
                    )
                    title?.compoundDrawablePadding =
                        resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                }
            }

            // Applying data always ends any loading state. Subtitle visibility is computed here,
            // after its text was set above, so it reflects the new subtext.
            progressBar?.visibility = GONE
            title?.visibility = VISIBLE
            subtitle?.visibility = if (subtitle?.text.isNullOrEmpty()) GONE else VISIBLE
            isClickable = true
        }
    }

    fun setMultiLineButtonDataWithVisibility(data: ButtonData?) {
        // The view is hidden only when text and both icon codes are all null or blank, and a null
        // data object also takes this path. A hidden button is not given the new data, so its old
        // content stays. For example, blank text with a non-blank prefix icon code still shows the
        // button and applies the data.
        visibility =
            if (data?.text.isNullOrBlank() &&
                data?.prefixIcon
                    ?.code
                    .isNullOrBlank() &&
                data
                    ?.suffixIcon
                    ?.code
                    .isNullOrBlank()
            ) {
                GONE
            } else {
                setMultiLineButtonData(data)
                VISIBLE
            }
    }
}
