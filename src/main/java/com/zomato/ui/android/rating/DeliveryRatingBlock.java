/*
 * Shows a rating number next to a star icon inside a rounded, white, grey-bordered frame. Both
 * constructors set the grey color and the starting rating, then inflate the layout. The attribute
 * constructor reads that rating from the first entry of the chipAttrs styled attributes. The
 * layout, corner radius and icon come from overridable getters, so subclasses can swap them.
 * setRating changes the shown number later.
 */
package com.zomato.ui.android.rating;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.android.AttributeIds;
import com.zomato.ui.atomiclib.atom.IconFont;

public class DeliveryRatingBlock extends LinearLayout {
    public final int greyColor;
    public View frame;
    public float rating;
    public TextView ratingText;
    public IconFont starIcon;

    public int getBlockXml() {
        return R.layout.delivery_rating_block;
    }

    public int getDefaultBackgroundCornerDimen() {
        return R.dimen.delivery_rating_block_corner_radius;
    }

    public int getDefaultIcon() {
        return R.string.iconfont_rating_bar_unfilled;
    }

    public DeliveryRatingBlock(Context context) {
        super(context);
        this.rating = 0.0f;
        this.greyColor = ResourceUtils.getColorCompat(getContext(), R.color.sushi_color_temp_grey);
        inflateViews();
    }

    public final void inflateViews() {
        // Attaching to this LinearLayout makes inflate return this block itself, so the lookups
        // search its new children.
        View inflate = LayoutInflater.from(getContext()).inflate(getBlockXml(), this, true);
        this.frame = inflate.findViewById(R.id.frame);
        this.ratingText = (TextView) inflate.findViewById(R.id.rating_text);
        this.starIcon = (IconFont) inflate.findViewById(R.id.star_icon);
        // Must come after ratingText is looked up, since setRating writes to it; calling it
        // earlier would throw a NullPointerException.
        setRating(this.rating);
        this.ratingText.setTextColor(this.greyColor);
        this.starIcon.setTextColor(this.greyColor);
        this.starIcon.setText(ResourceUtils.getString3(getDefaultIcon()));
        int dimensionPixelSize2 = ResourceUtils.getDimensionPixelSize2(getDefaultBackgroundCornerDimen());
        int whiteColor = ResourceUtils.getColorCompat(getContext(), R.color.color_white);
        // Rounded rectangle with a white fill and a grey border
        GradientDrawable drawable = new GradientDrawable();
        // 0 is GradientDrawable.RECTANGLE, rounded by the radii below.
        drawable.setShape(0);
        float radius = dimensionPixelSize2;
        // The eight values are x/y radius pairs for the four corners, all set to the same radius.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        drawable.setColor(whiteColor);
        drawable.setStroke(ResourceUtils.getDimensionPixelOffset2(R.dimen.delivery_rating_block_border_width), this.greyColor);
        this.frame.setBackground(drawable);
    }

    public void setRating(float f) {
        this.rating = f;
        // Whole numbers drop the decimal: 4.0 shows as "4", while 4.5 shows as "4.5".
        String f2 = f % 1.0f == 0.0f ? Integer.toString((int) f) : Float.toString(f);
        this.ratingText.setText(f2);
    }

    public DeliveryRatingBlock(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.rating = 0.0f;
        this.greyColor = ResourceUtils.getColorCompat(getContext(), R.color.sushi_color_temp_grey);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttributeIds.chipAttrs);
        // Index 0 is the first attribute in chipAttrs; if it is absent the rating stays 0.
        this.rating = obtainStyledAttributes.getFloat(0, 0.0f);
        obtainStyledAttributes.recycle();
        inflateViews();
    }
}
