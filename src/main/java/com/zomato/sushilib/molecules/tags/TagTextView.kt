/*
 * A TextView that draws itself as a tag. It reads size, type, colours and padding overrides from
 * XML attributes. applyStyle then turns the size into padding, text size and text appearance, and
 * turns the type into a background shape through ShapeUtils. Every property setter re-runs
 * applyStyle, but the initialized flag keeps those calls inert until init has read all attributes,
 * so the first real styling pass sees complete values.
 */
package com.zomato.sushilib.molecules.tags

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.sushilib.SushiStyleables
import com.zomato.sushilib.atoms.textviews.SushiTextView
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.sushilib.utils.widgets.ShapeUtils
import com.zomato.sushilib.utils.widgets.TextStyleUtils

open class TagTextView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.tagStyle,
    defStyleRes: Int = R.style.Widget_Sushi_Tag
) : SushiTextView(ctx, attrs, defStyleAttr, defStyleRes) {

    /**
     * Chooses the background shape in applyStyle, from 0 to 5; any other value leaves the
     * background untouched. Types 1 and 3 also widen the horizontal padding by half.
     */
    var tagType: Int = 0
        set(value) {
            field = value
            applyStyle()
        }

    /**
     * Chooses padding, text size and appearance in applyStyle. Values other than 0 to 5 fall to
     * the else branch, which gives zero padding and a zero text size.
     */
    var tagSize: Int = 0
        set(value) {
            field = value
            applyStyle()
        }

    /**
     * -1 means unset; any other value, including 0, replaces the padding derived from tagSize for
     * the matching side or sides.
     */
    internal var mPadding: Int = -1
    internal var mPaddingLeft: Int = -1
    internal var mPaddingRight: Int = -1
    internal var mPaddingTop: Int = -1
    internal var mPaddingBottom: Int = -1

    var tagColor: Int = ThemeUtils.getColorAttr(android.R.attr.colorAccent, context)
        set(value) {
            field = value
            // Setting tagColor also overwrites borderColor, so a distinct border colour must be
            // set after tagColor, not before.
            borderColor = value
            applyStyle()
        }

    var borderColor: Int = ThemeUtils.getColorAttr(android.R.attr.colorAccent, context)
        set(value) {
            field = value
            applyStyle()
        }

    /**
     * Stays false until init has read every attribute; until then applyStyle returns at once, so
     * the setters' calls during construction do no styling.
     */
    private var initialized = false

    init {
        val theme = context?.theme
        if (theme != null) {
            val a: TypedArray? = theme.obtainStyledAttributes(
                attrs,
                SushiStyleables.TagTextView,
                defStyleAttr,
                defStyleRes
            )

            if (a != null) {

                // Attributes are read by position in SushiStyleables.TagTextView. tagColor is read
                // before borderColor because tagColor's setter resets borderColor; borderColor
                // then falls back to the tagColor just read.
                tagType = a.getInt(9, 0)
                tagSize = a.getInt(8, 0)
                tagColor = a.getColor(7, tagColor)
                borderColor = a.getColor(6, tagColor)
                mPadding = a.getDimensionPixelSize(1, -1)
                mPaddingLeft = a.getDimensionPixelSize(2, -1)
                mPaddingRight = a.getDimensionPixelSize(4, -1)
                mPaddingTop = a.getDimensionPixelSize(3, -1)
                mPaddingBottom =
                    a.getDimensionPixelSize(5, -1)

                // Only now, with all fields filled, does one applyStyle call set padding, text
                // size, appearance and shape.
                initialized = true
                applyStyle()

                // Runs after applyStyle with a white default colour and 0.9 of the current text
                // size, so any size or appearance it sets replaces what applyStyle chose.
                TextStyleUtils.applyTextStyle(
                    this, attrs, defStyleAttr, ContextCompat.getColor(
                        getContext(),
                        R.color.sushi_white
                    ), (getTextSize() * 0.9).toInt(), 1.0f
                )
                // -1 is the sentinel for "no text colour attribute". The colour is applied only
                // when the attribute gave a different value.
                val mTextColor = a.getColor(
                    0,
                    -1
                )
                if (mTextColor != -1) {
                    setTextColor(mTextColor)
                }
                // The TypedArray is recycled only after its last read, the text colour at index 0.
                a.recycle()
            }
        }
    }

    /**
     * Derives padding and text metrics from tagSize, applies per-side padding overrides, then
     * builds the background from tagType, tagColor and borderColor. Callable any time after
     * construction; each call redoes all of it.
     */
    fun applyStyle() {
        if (!initialized) return

        val resources = getContext().getResources()
        val horizontalPadding: Int
        val verticalPadding: Int
        var tagTextSize = 0f
        // Default appearance, kept only by sizes 0 and 5; every other branch replaces it.
        var tagTextAppearance = R.style.TagTextTheme
        when (tagSize) {
            // large
            0 -> {
                verticalPadding = ThemeUtils.getDimensionAttr(
                    R.attr.tag_large_vertical_padding,
                    getContext()
                )
                horizontalPadding = ThemeUtils.getDimensionAttr(
                    R.attr.tag_large_horizontal_padding,
                    getContext()
                )
                tagTextSize = ThemeUtils.getDimensionAttr(
                    R.attr.tag_large_text_size,
                    getContext()
                )
                    .toFloat()
            }

            // extra large
            5 -> {
                verticalPadding = ThemeUtils.getDimensionAttr(
                    R.attr.tag_extra_large_vertical_padding,
                    getContext()
                )
                horizontalPadding = ThemeUtils.getDimensionAttr(
                    R.attr.tag_extra_large_horizontal_padding,
                    getContext()
                )
                tagTextSize = ThemeUtils.getDimensionAttr(
                    R.attr.tag_extra_large_text_size,
                    getContext()
                )
                    .toFloat()
            }

            // medium
            1 -> {
                verticalPadding = resources.getDimensionPixelSize(R.dimen.sushi_tag_medium_vertical_padding)
                horizontalPadding = resources.getDimensionPixelSize(R.dimen.sushi_tag_medium_horizontal_padding)
                tagTextSize = resources.getDimension(R.dimen.sushi_tag_medium_textsize)
                tagTextAppearance = R.style.TextAppearance_Sushi_SemiBold
            }

            // small
            2 -> {
                verticalPadding = resources.getDimensionPixelSize(R.dimen.sushi_tag_small_vertical_padding)
                horizontalPadding = resources.getDimensionPixelSize(R.dimen.sushi_tag_small_horizontal_padding)
                tagTextSize = resources.getDimension(R.dimen.sushi_tag_small_textsize)
                tagTextAppearance = R.style.TextAppearance_Sushi_Medium
            }

            // tiny
            3 -> {
                verticalPadding = resources.getDimensionPixelSize(R.dimen.sushi_tag_tiny_vertical_padding)
                horizontalPadding = resources.getDimensionPixelSize(R.dimen.sushi_tag_tiny_horizontal_padding)
                tagTextSize = resources.getDimension(R.dimen.sushi_tag_tiny_textsize)
                tagTextAppearance = R.style.TextAppearance_Sushi_Medium
            }

            // nano
            4 -> {
                verticalPadding = resources.getDimensionPixelSize(R.dimen.sushi_tag_tiny_vertical_padding)
                horizontalPadding = resources.getDimensionPixelSize(R.dimen.sushi_tag_tiny_horizontal_padding)
                tagTextSize = resources.getDimension(R.dimen.sushi_tag_nano_textsize)
                tagTextAppearance = R.style.TextAppearance_Sushi_SemiBold
            }

            else -> {
                verticalPadding = 0
                horizontalPadding = 0
                tagTextSize = 0f
                tagTextAppearance = R.style.TextAppearance_Sushi_Medium
            }
        }

        // Example: a horizontal padding of 8px with tagType 1 becomes (8 * 1.5).toInt() = 12px;
        // with tagType 0 it stays 8px.
        var horizontal = horizontalPadding
        if ((tagType == 1) || (tagType == 3)) {
            horizontal = (horizontalPadding * 1.5).toInt()
        }

        var top = verticalPadding
        var right = horizontal
        var bottom = verticalPadding
        var left = horizontal


        // The uniform override is applied first and per-side overrides after it, so sides win.
        // Example: mPadding 4 and mPaddingLeft 10 give left 10 and top, right, bottom 4.
        if (mPadding != -1) {
            left = mPadding
            right = mPadding
            top = mPadding
            bottom = mPadding
        }

        if (mPaddingLeft != -1) {
            left = mPaddingLeft
        }

        if (mPaddingRight != -1) {
            right = mPaddingRight
        }

        if (mPaddingTop != -1) {
            top = mPaddingTop
        }

        if (mPaddingBottom != -1) {
            bottom = mPaddingBottom
        }

        setPadding(left, top, right, bottom)
        // Pixel units, because every branch above yields sizes already converted to pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSize)
        // TextView applies a text size from the appearance style when that style defines one,
        // which would replace the size set on the line above.
        setTextAppearance(tagTextAppearance)

        setIncludeFontPadding(false)

        // Only the nano size (4) uses the extra-rounded radius; all other sizes use the regular
        // one. Types 1, 3 and 5 ignore this and use the capsule radius instead.
        val cornerDimen = if (tagSize == 4) R.dimen.sushi_tag_extra_rounded_corner_radius else R.dimen.sushi_tag_rounded_corner_radius
        val cornerRadius = getResources().getDimensionPixelOffset(cornerDimen).toFloat()


        // Types 0 to 3 go through applyShapeWithMask and types 4 and 5 through applyShape. Type 1
        // passes 0 instead of borderColor, and tagType values outside 0 to 5 keep whatever
        // background was there before.
        when (tagType) {
            0 -> ShapeUtils.applyShapeWithMask(
                this,
                cornerRadius,
                ColorStateList.valueOf(tagColor),
                false,
                borderColor,
                12
            )
            1 -> {
                val radius =
                    getResources().getDimensionPixelOffset(R.dimen.sushi_tag_capsule_corner_radius)
                        .toFloat()
                ShapeUtils.applyShapeWithMask(
                    this,
                    radius,
                    ColorStateList.valueOf(tagColor),
                    false,
                    0,
                    28
                )
            }
            2 -> ShapeUtils.applyShapeWithMask(
                this,
                cornerRadius,
                ColorStateList.valueOf(tagColor),
                true,
                borderColor,
                8
            )
            3 -> {
                val radius =
                    getResources().getDimensionPixelOffset(R.dimen.sushi_tag_capsule_corner_radius)
                        .toFloat()
                ShapeUtils.applyShapeWithMask(
                    this,
                    radius,
                    ColorStateList.valueOf(tagColor),
                    true,
                    borderColor,
                    8
                )
            }
            4 -> ShapeUtils.applyShape(
                this,
                cornerRadius,
                ColorStateList.valueOf(tagColor),
                true,
                true,
                borderColor
            )
            5 -> {
                val radius =
                    getResources().getDimensionPixelOffset(R.dimen.sushi_tag_capsule_corner_radius)
                        .toFloat()
                ShapeUtils.applyShape(
                    this,
                    radius,
                    ColorStateList.valueOf(tagColor),
                    true,
                    true,
                    borderColor
                )
            }
        }
    }

    /**
     * TextView's integer setTextColor forwards to this overload, so every text colour change,
     * including the one in init, also tints the compound drawables to match.
     */
    override fun setTextColor(colors: ColorStateList?) {
        super.setTextColor(colors)
        setCompoundDrawableTintList(colors)
    }
}
