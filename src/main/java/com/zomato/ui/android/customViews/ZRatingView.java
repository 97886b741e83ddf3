/*
 * Renders a rating inside a text badge whose text size, padding, minimum width and rounded
 * background all come from an integer style type. Construction reads the type, corner style,
 * padding and text-size attributes when an AttributeSet is given, then applyDefaults sets white
 * centered text of weight 600 and calls applyTypeStyle, which picks dimensions per type and hands
 * the drawable choice to setRegularBackground or setSmallBackground by cornerStyle.
 * setRating(UserRating) may switch the mutable type to a text-sized variant when the rating
 * carries custom text, or restore defaultType when it does not, reapplies the style, and then sets
 * the text and tints the background from the rating's colors.
 */
package com.zomato.ui.android.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.android.utils.CommonLib;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.data.ColorData;
import com.zomato.ui.atomiclib.data.ColorToken;
import com.zomato.ui.atomiclib.utils.ColorTokenResolver;
import com.zomato.ui.atomiclib.utils.FontWrapper;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.zdatakit.userModals.UserRating;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * TextView that shows a rating as a badge; the type selects text size, padding and background.
 */

public class ZRatingView extends ZTextView {

    /**
     * Shared by every instance and formatted in the default locale; the static block forces at
     * least one fraction digit, so 4 renders as 4.0 and 3.75 as 3.75, with the locale's own
     * decimal separator.
     */
    public static final NumberFormat numberFormat = NumberFormat.getInstance();
    /**
     * Style codes matched against the integer read from the attributes; 5 to 8 are the variants
     * setRating switches to when custom rating text is shown, and 10 takes its size and padding
     * from the attribute values.
     */
    private static final int TINY        = 0;
    private static final int NORMAL      = 1;
    private static final int PRIMARY     = 2;
    private static final int SECONDARY   = 3;
    private static final int MINIMIZE    = 4;
    private static final int NEW_TEXT    = 5;
    private static final int NORMAL_SIZE = 6;
    private static final int NORMAL_16   = 7;
    private static final int NORMAL_13   = 8;
    private static final int NORMAL_14   = 9;
    private static final int NEW_CUSTOM  = 10;

    /**
     * Current style used by applyTypeStyle; setRating(UserRating) can overwrite it, so between
     * calls it may differ from defaultType.
     */
    public int     type                = NORMAL; //default
    public int     defaultType         = NORMAL; // type read from the attributes, restored when no custom rating text is set
    /**
     * Consulted only when cornerStyle is 2, to pick the top-left/bottom-right variant of the
     * two-side rounded drawable.
     */
    public boolean isTopLeftBottomRight= false;
    public int     cornerStyle         = 0; // selects the rounded-corner background drawable
    /**
     * This and the vertical padding and text size below are read from attributes in pixels and
     * used only by NEW_CUSTOM; the one-argument constructor never reads attributes, so there they
     * stay 0.
     */
    public float   horizontalPadding;

    public float   textSize;

    public float   verticalPadding;



    static {
        // The separator setting exists only on DecimalFormat, so both settings are applied only
        // when the locale's format is one.
        if (numberFormat instanceof DecimalFormat) {
            ((DecimalFormat) numberFormat).setDecimalSeparatorAlwaysShown(true);
            numberFormat.setMinimumFractionDigits(1);
        }
    }

    /**
     * Without attributes readAttributes is skipped, so type stays NORMAL and cornerStyle stays 0,
     * giving the plain regular border.
     */
    public ZRatingView(Context context) {
        super(context);
        applyDefaults();
    }

    /**
     * Constructor used when inflating from XML attributes.
     */
    public ZRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before applyDefaults, because applyTypeStyle branches on the
        // type and corner style they set.
        readAttributes(attrs);
        applyDefaults();
    }

    public ZRatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        applyDefaults();
    }

    public final void readAttributes(AttributeSet attrs) {

        final Context context = getContext();
        // Attributes are read by position in the Styleables array: index 6 is the type, 0 the
        // corner style, 4 a flag that changes the corner-style default, 5 the diagonal-corner
        // flag, and 3, 1 and 2 the vertical padding, horizontal padding and text size.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, com.zomato.ui.android.Styleables.ZRatingView);

        // One attribute sets both fields; a view built without attributes keeps both at NORMAL.
        type = defaultType = typedArray.getInt(6, NORMAL);
        // An explicit corner style wins; only when it is absent does the flag decide, e.g. flag
        // true gives 2 and flag false gives 0.
        cornerStyle = typedArray.getInt(0, typedArray.getBoolean(4, false) ? 2 :0);
        isTopLeftBottomRight = typedArray.getBoolean(5, false);

        // Defaults come from resources, so NEW_CUSTOM falls back to small padding and the normal
        // rating text size when these attributes are omitted.
        verticalPadding = typedArray.getDimension(3, ResourceUtils.getDimension(R.dimen.padding_small));
        horizontalPadding = typedArray.getDimension(1, ResourceUtils.getDimension(R.dimen.padding_small));
        textSize = typedArray.getDimension(2, ResourceUtils.getDimension(R.dimen.textview_rating_normal));

        // The TypedArray must be recycled once all reads are done; it cannot be read afterwards.
        typedArray.recycle();
    }


    /**
     * Text color, gravity and weight are the same for every type, while applyTypeStyle sets the
     * parts that depend on the type.
     */
    public final void applyDefaults() {
        setTextColor(ResourceUtils.getColor(getContext(), R.color.color_white));
        setGravity(Gravity.CENTER);
        setTextFontWeight(600);
        applyTypeStyle();
    }

    /**
     * Every case sets text size in raw pixels, horizontal padding, minimum width and a background
     * drawable; setRating applies colors only after calling this, because each case installs a new
     * background. A type outside 0 to 10 matches no case and leaves the view unchanged.
     */
    public final void applyTypeStyle() {
        switch (type) {
            case TINY: {
                int            width    = ResourceUtils.getDimensionPixelOffset(R.dimen.ratingview_min_width);
                int            padding  = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_tiny);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.textview_rating_tiny));
                setPadding(padding, 0, padding, 0);
                setMinimumWidth(width);
                setSmallBackground();
            }
            break;

            case NORMAL: {
                int            width    = ResourceUtils.getDimensionPixelOffset(R.dimen.ratingview_min_width_normal);
                int            padding  = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_small);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.textview_rating_normal));
                setPadding(padding, 0, padding, 0);
                setMinimumWidth(width);
                setRegularBackground();
            }
            break;

            case PRIMARY: {
                int            width    = ResourceUtils.getDimensionPixelOffset(R.dimen.ratingview_min_width);
                int            padding  = ResourceUtils.getDimensionPixelOffset(R.dimen.new_padding_7);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.textview_primarytext_rating));
                setPadding(padding, 0, padding, 0);
                setMinimumWidth(width);
                setRegularBackground();
            }
            break;

            // SECONDARY alone also switches to the regular font, and it uses one dimension for
            // both its minimum width and its text size.
            case SECONDARY: {
                int            width    = ResourceUtils.getDimensionPixelOffset(R.dimen.internal_textview_ten);
                int            padding  = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_very_small);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.internal_textview_ten));
                setPadding(padding, 0, padding, 0);
                setMinimumWidth(width);
                setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
                setSmallBackground();
            }
            break;

            case MINIMIZE: {
                int            width    = ResourceUtils.getDimensionPixelOffset(R.dimen.ratingview_min_width_normal);
                int            padding  = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_very_small);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.textview_rating_tiny));
                setPadding(padding, 0, padding, 0);
                setMinimumWidth(width);
                setSmallBackground();
            }
            break;

            // From NEW_TEXT on, the types add vertical padding as well as horizontal; NORMAL_13
            // uses the same padding on all four sides.
            case NEW_TEXT: {
                int            width    = ResourceUtils.getDimensionPixelOffset(R.dimen.ratingview_min_width);
                int            padding  = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_tiny);
                int            verticalPadding  = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_very_small);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.textView_rating_string_normal));
                setPadding(padding, verticalPadding, padding, verticalPadding);
                setMinimumWidth(width);
                setSmallBackground();
            }
            break;

            case NORMAL_SIZE: {
                int            width    = ResourceUtils.getDimensionPixelOffset(R.dimen.ratingview_min_width_normal);
                int            padding  = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_small);
                int            verticalPadding  = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_very_small);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.textView_rating_string_normal));
                setPadding(padding, verticalPadding, padding, verticalPadding);
                setMinimumWidth(width);
                setRegularBackground();
            }
            break;

            case NORMAL_16: {
                int            width    = ResourceUtils.getDimensionPixelOffset(R.dimen.ratingview_min_width);
                int            padding  = ResourceUtils.getDimensionPixelOffset(R.dimen.new_padding_7);
                int            verticalPadding  = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_small);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.textview_rating_normal));
                setPadding(padding, verticalPadding, padding, verticalPadding);
                setMinimumWidth(width);
                setRegularBackground();
            }
            break;

            case NORMAL_13: {
                int            width    = ResourceUtils.getDimensionPixelOffset(R.dimen.ratingview_min_width_normal);
                int            padding  = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_very_small);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.textView_rating_string_mini));
                setPadding(padding, padding, padding, padding);
                setMinimumWidth(width);
                setRegularBackground();
            }
            break;

            case NORMAL_14: {
                int            width    = ResourceUtils.getDimensionPixelOffset(R.dimen.ratingview_min_width);
                int            padding  = ResourceUtils.getDimensionPixelOffset(R.dimen.size9);
                int            verticalPadding  = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_vertical_padding_6);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.textview_primarytext_rating));
                setPadding(padding, verticalPadding, padding, verticalPadding);
                setMinimumWidth(width);
                setRegularBackground();
            }
            break;

            // The float attribute dimensions are truncated to whole pixels, so 10.8 becomes 10 px
            // of padding.
            case NEW_CUSTOM: {
                int            width    = ResourceUtils.getDimensionPixelOffset(R.dimen.ratingview_min_width);
                int            padding  = (int) horizontalPadding;
                int            verticalPadding  = (int) this.verticalPadding;
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                setPadding(padding, verticalPadding, padding, verticalPadding);
                setMinimumWidth(width);
                setRegularBackground();
            }
            break;
        }
    }

    public final void setRegularBackground() {
        // Corner styles 1, 2 and 3 pick the same rounded drawables as setSmallBackground; only the
        // default differs, using the regular border. Example: cornerStyle 2 with
        // isTopLeftBottomRight true picks the top-left/bottom-right two-side drawable.
        switch (cornerStyle) {
            case 1:
                setBackgroundResource(R.drawable.rating_button_one_side_rounded_border);
                break;
            case 2:
                if (isTopLeftBottomRight)
                    setBackgroundResource(R.drawable.rating_button_two_side_rounded_border_top_left_bottom_right);
                else
                    setBackgroundResource(R.drawable.rating_button_two_side_rounded_border);
                break;
            case 3:
                setBackgroundResource(R.drawable.rating_button_all_left_rounded);
                break;
            default:
                setBackgroundResource(R.drawable.rating_button_border_regular);
                break;
        }
    }

    /**
     * Same mapping as setRegularBackground except the default, which uses the small border and is
     * reached by TINY, SECONDARY, MINIMIZE and NEW_TEXT.
     */
    public final void setSmallBackground() {
        switch (cornerStyle) {
            case 1:
                setBackgroundResource(R.drawable.rating_button_one_side_rounded_border);
                break;
            case 2:
                if (isTopLeftBottomRight)
                    setBackgroundResource(R.drawable.rating_button_two_side_rounded_border_top_left_bottom_right);
                else
                    setBackgroundResource(R.drawable.rating_button_two_side_rounded_border);
                break;
            case 3:
                setBackgroundResource(R.drawable.rating_button_all_left_rounded);
                break;
            default:
                setBackgroundResource(R.drawable.rating_button_border_small);
                break;
        }
    }

    /**
     * Updates the color of the background based on rating colors
     *
     * @param colorPal Color for the background
     */
    public void setBackgroundColor(String colorPal) {
        // A parsed value of 0 is treated as no color and falls back to the base-black color token;
        // this String overload leaves the framework's int version untouched.
        int color = CommonLib.parseHexColor(colorPal) != 0 ? CommonLib.parseHexColor(colorPal) : ColorTokenResolver.getColor(getContext(), ColorToken.COLOR_BASE_BLACK);

        Drawable background = this.getBackground();
        // Only a GradientDrawable background is tinted, in place; with any other drawable the call
        // changes nothing.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
        }
    }


    /**
     * Shows the formatted rating value, or "-" when it is not positive.
     *
     * @param ratingValue the rating to show
     */
    public void setRating(double ratingValue) {
        // Zero, negative and NaN values all fail this test and show a dash.
        if (ratingValue > 0) {
            setText(numberFormat.format(ratingValue));
        } else {
            setText("-");
        }
    }

    /**
     * Order matters: the type is settled and applyTypeStyle installs a fresh background before the
     * text and color are set, since the color calls tint whatever background is then current.
     */
    public void setRating(UserRating userRating) {
        if (userRating != null) {

            final double ratingValue;
            // A null or empty aggregate counts as 0 and ends in the dash branch; a non-numeric
            // string makes Double.valueOf throw NumberFormatException.
            if (userRating.aggregateRating != null && !userRating.aggregateRating.isEmpty()) {
                ratingValue = Double.valueOf(userRating.aggregateRating);
            } else {
                ratingValue = 0;
            }

            boolean isCustomRatingTextSet = !TextUtils.isEmpty(userRating.getCustomRatingText());

            // Custom text maps PRIMARY to NORMAL_16, NORMAL to NORMAL_SIZE, TINY to NEW_TEXT and
            // MINIMIZE to NORMAL_13; any other type, including one already remapped by an earlier
            // call, stays as it is.
            if (isCustomRatingTextSet) {
                switch (type) {
                    case PRIMARY:
                        type = NORMAL_16;
                        break;
                    case NORMAL:
                        type = NORMAL_SIZE;
                        break;
                    case TINY:
                        type = NEW_TEXT;
                        break;
                    case MINIMIZE:
                        type = NORMAL_13;
                        break;
                }
            } else {
                // Without custom text the attribute type comes back, undoing a remap made by an
                // earlier call.
                type = defaultType;
            }
            applyTypeStyle();

            // The fake-review flag takes precedence over custom text and the numeric rating: it
            // fixes the size, replaces the styled background with an icon and clears the text.
            if (userRating.hasFakeReviewsFlag()) {
                setWidth(ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_vertical_padding_32));
                setHeight(ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_vertical_padding_20));
                setBackground(ResourceUtils.getDrawable(R.drawable.ic_fake_rating));
                setText("");
            } else if (isCustomRatingTextSet) {
                setText(userRating.getCustomRatingText());
                // The custom color string goes through setBackgroundColor(String), so a color that
                // parses to 0 gives the base-black token.
                setBackgroundColor(userRating.getCustomRatingColor());
            } else if (ratingValue > 0) {
                // For example an aggregate of 4.2 shows 4.2 and 4 shows 4.0 through the shared
                // format.
                setText(numberFormat.format(ratingValue));
                setBackgroundColorUtil(userRating);
            } else {
                setText("-");
                setBackgroundColorUtil(userRating);
            }
        } else {
            // A null rating still reapplies the current type's style, so the dash gets that type's
            // background with no tint.
            setText("-");
            applyTypeStyle();
        }
    }

    private void setBackgroundColorUtil(UserRating userRating) {

        // Structured color data wins over the plain rating color string; the copy keeps the type,
        // tint, dark variants, transparency and alpha of the rating's data and passes null for the
        // remaining three fields.
        if (userRating != null && userRating.getColorData() != null) {
            ColorData mod = new ColorData(userRating.colorData.getType(), userRating.getColorData().getTint(), userRating.getColorData().getDarkType(), userRating.getColorData().getDarkTint(), userRating.getColorData().getTransparency(), userRating.getColorData().getAlpha(), null, null, null);
            Drawable  background = this.getBackground();
            // ViewUtils2.getColor resolves the copied ColorData to an int, and only a
            // GradientDrawable background receives it.
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(ViewUtils2.getColor(getContext(), mod).intValue());
            }
            setBackground(background);
        } else {
            // Reached only with the non-null rating passed by setRating, so the rating's own color
            // string is parsed, falling back to base black when it parses to 0.
            setBackgroundColor(userRating.getRatingColor());
        }

    }

}
