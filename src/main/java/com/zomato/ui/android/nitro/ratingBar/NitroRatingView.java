/*
 * Custom view that draws a five-circle rating: a gold gradient bar covers the rated width, a grey
 * bar covers the rest, and the circles act as a mask so only their round areas show. Measuring
 * fixes the geometry, because getTotalWidth and getTotalHeight store startX, endX, top, bottom and
 * circleSpacing, which getCircleCenterX and onDraw then read. So setCircleWidthPX needs a layout
 * pass before drawing, while setRating only needs a redraw.
 */
package com.zomato.ui.android.nitro.ratingBar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;


import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;

public class NitroRatingView extends View {
    public int bottom;
    public int circleSpacing;
    public int circleWidth;
    public int endX;
    /**
     * Number of filled circles and may be fractional, so 2.5 fills two circles and half of the
     * third.
     */
    public double rating;
    public int startX;
    public int top;

    public NitroRatingView(Context context) {
        super(context);
        this.rating = 0.0d;
        this.startX = 0;
        this.endX = 0;
        this.top = 0;
        this.bottom = 0;
        this.circleWidth = 0;
        this.circleSpacing = 0;
    }

    private double getRating() {
        return this.rating;
    }

    /**
     * Height is one circle plus a margin above and below. top and bottom mark the band the bars
     * are drawn in: margin 4 and circleWidth 20 give height 28, with the band running from 4 to
     * 24.
     */
    private int getTotalHeight() {
        int topMargin = ResourceUtils.h(R.dimen.nitro_rating_circle_margin);
        int bottomMargin = ResourceUtils.h(R.dimen.nitro_rating_circle_margin);
        int totalHeight = this.circleWidth + topMargin + bottomMargin;
        this.top = topMargin;
        this.bottom = totalHeight - bottomMargin;
        return totalHeight;
    }

    private int getTotalWidth() {
        int startMargin = ResourceUtils.h(R.dimen.nitro_rating_circle_margin);
        int endMargin = ResourceUtils.h(R.dimen.nitro_rating_circle_margin);
        int circleMargin = ResourceUtils.h(R.dimen.nitro_rating_circle_margin);
        this.circleSpacing = circleMargin * 2;
        // Besides returning the width, this fixes startX and endX. onDraw uses them as the outer
        // edges of the circle row.
        // Five circles with four gaps of circleSpacing (2 * circleMargin) between them, plus the edges.
        int totalWidth = circleMargin * 8 + this.circleWidth * 5 + startMargin + endMargin;
        // Example: margin 4 and circleWidth 20 give a width of 32 + 100 + 8 = 140, startX 4 and
        // endX 136, which is exactly the right edge of the fifth circle.
        this.startX = startMargin;
        this.endX = totalWidth - endMargin;
        return totalWidth;
    }

    /**
     * Position is 1-based, and each step right adds one circle width plus one gap. With startX 4,
     * circleWidth 20 and gap 8, position 3 gives 2*20 + 4 + 2*8 + 10 = 70, and positions 1 to 5
     * give 14, 42, 70, 98 and 126.
     */
    public final int getCircleCenterX(int position) {
        int start = this.startX;
        int index = position - 1;
        int width = this.circleWidth;
        return (index * width) + start + (this.circleSpacing * index) + (width / 2);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        int layoutDirection = getLayoutDirection();
        // This bitmap becomes the mask: five white circles on a transparent background, centered
        // vertically in the canvas.
        Bitmap createBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(createBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        int height = canvas.getHeight() / 2;
        canvas2.drawCircle((float) getCircleCenterX(1), (float) height, (float) (this.circleWidth / 2), paint);
        canvas2.drawCircle((float) getCircleCenterX(2), (float) height, (float) (this.circleWidth / 2), paint);
        canvas2.drawCircle((float) getCircleCenterX(3), (float) height, (float) (this.circleWidth / 2), paint);
        canvas2.drawCircle((float) getCircleCenterX(4), (float) height, (float) (this.circleWidth / 2), paint);
        canvas2.drawCircle((float) getCircleCenterX(5), (float) height, (float) (this.circleWidth / 2), paint);
        Bitmap createBitmap2 = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas3 = new Canvas(createBitmap2);
        double rating2 = getRating();
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setStyle(Paint.Style.FILL_AND_STROKE);
        // The gold gradient is drawn from startX to goldEnd, the grey part from greyStart to greyEnd.
        int goldEnd;
        int greyStart;
        int greyEnd;
        // 0 is View.LAYOUT_DIRECTION_LTR, and any other value takes the right-to-left branch.
        if (layoutDirection == 0) {
            int gradientStart = this.startX;
            // A whole rating ends the gold at the right edge of the last full circle, without the
            // gap after it: rating 3 gives 4 + 60 + 16 = 80, the edge of the third circle. A
            // fractional rating runs through that gap into the next circle: 2.5 gives 4 + 40 + 16
            // + 10 = 70, the middle of the third circle.
            if (rating2 - Math.floor(rating2) == 0.0d) {
                double filled = Math.floor(rating2) * this.circleWidth + (double) this.startX;
                goldEnd = (int) ((Math.floor(rating2) - 1.0d) * this.circleSpacing + filled);
            } else {
                double filled = Math.floor(rating2) * this.circleWidth + (double) this.startX;
                double filledWithSpacing = Math.floor(rating2) * this.circleSpacing + filled;
                goldEnd = (int) ((rating2 - Math.floor(rating2)) * this.circleWidth + filledWithSpacing);
            }
            greyEnd = this.endX;
            // Light gold sits at startX and dark gold at the rating edge.
            paint2.setShader(new LinearGradient((float) gradientStart, (float) height, (float) goldEnd, (float) height, ResourceUtils.b(getContext(), R.color.gold_light_gradient), ResourceUtils.b(getContext(), R.color.gold_dark_gradient), Shader.TileMode.MIRROR));
            greyStart = goldEnd;
        } else {
            // Right to left, the gold rect spans the whole row and greyEnd is measured back from
            // endX by the same rule: rating 2.5 gives 136 - 40 - 16 - 10 = 70. The grey rect drawn
            // later covers startX to greyEnd and hides the gold there.
            goldEnd = this.endX;
            if (rating2 - Math.floor(rating2) == 0.0d) {
                greyEnd = (int) (this.endX - Math.floor(rating2) * this.circleWidth - (Math.floor(rating2) - 1.0d) * this.circleSpacing);
            } else {
                greyEnd = (int) (this.endX - Math.floor(rating2) * this.circleWidth - Math.floor(rating2) * this.circleSpacing
                        - (rating2 - Math.floor(rating2)) * this.circleWidth);
            }
            greyStart = this.startX;
            // Dark gold sits at greyEnd, the rating edge, and light gold at endX, mirroring the
            // left-to-right colors.
            paint2.setShader(new LinearGradient((float) greyEnd, (float) height, (float) goldEnd, (float) height, ResourceUtils.b(getContext(), R.color.gold_dark_gradient), ResourceUtils.b(getContext(), R.color.gold_light_gradient), Shader.TileMode.MIRROR));
        }
        canvas3.drawRect(new Rect(this.startX, this.top, goldEnd, this.bottom), paint2);
        Rect rect = new Rect(greyStart, this.top, greyEnd, this.bottom);
        Paint paint3 = new Paint();
        paint3.setColor(ResourceUtils.b(getContext(), R.color.z_color_rating_grey));
        canvas3.drawRect(rect, paint3);
        Paint paint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The bars are drawn first. The circle bitmap is then drawn with DST_IN, which keeps
        // destination pixels only where the circles are opaque, so the bars show up as filled
        // circles.
        canvas.drawBitmap(createBitmap2, 0.0f, 0.0f, paint4);
        paint4.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(createBitmap, 0.0f, 0.0f, paint4);
        paint4.setXfermode(null);
        setLayerType(View.LAYER_TYPE_HARDWARE, paint4);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getTotalWidth and getTotalHeight are also called for their side effects, so startX,
        // endX, top, bottom and circleSpacing stay 0 until the first measure.
        setMeasuredDimension(View.resolveSize(getTotalWidth(), widthMeasureSpec), View.resolveSize(getTotalHeight(), heightMeasureSpec));
    }

    public void setCircleWidthPX(int circleWidth) {
        this.circleWidth = circleWidth;
        // Circle width changes every stored coordinate, so a new measure is requested rather than
        // just a redraw.
        requestLayout();
    }

    public void setRating(double rating) {
        this.rating = rating;
        // Rating only moves where onDraw splits gold from grey, so a redraw is enough.
        invalidate();
    }

    public NitroRatingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.rating = 0.0d;
        this.startX = 0;
        this.endX = 0;
        this.top = 0;
        this.bottom = 0;
        this.circleWidth = 0;
        this.circleSpacing = 0;
    }
}
