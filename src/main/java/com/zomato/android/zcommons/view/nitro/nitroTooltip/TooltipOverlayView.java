/*
 * Full-size dimming overlay that caches a semi-transparent black bitmap with a hole cut around an
 * anchor view, so the anchor shows through undimmed. The bitmap is rebuilt during drawing only
 * when it is marked dirty, missing or recycled; it is marked dirty at construction and after every
 * layout. The hole's position comes from converting the anchor's window rectangle into this view's
 * coordinates and growing it by the padding on each side. Shape codes 0 to 3 select oval,
 * rectangle, rounded rectangle, or rounded rectangle plus an oval at its top-right corner; any
 * other code cuts no hole.
 */
package com.zomato.android.zcommons.view.nitro.nitroTooltip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import com.zomato.android.zcommons.utils.CommonsUtils;

public final class TooltipOverlayView extends View {
    public Bitmap overlayBitmap;
    /**
     * Set at construction and in onLayout, and cleared only after a successful rebuild, so the
     * next dispatchDraw redraws the bitmap.
     */
    public boolean dirty;
    public View anchorView;
    public final float padding;
    public final int shape;

    public TooltipOverlayView(Context context, View anchorView, int shape, float padding) {
        super(context);
        this.dirty = true;
        this.overlayBitmap = null;
        this.anchorView = anchorView;
        this.padding = padding;
        this.shape = shape;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.dirty = true;
    }

    @Override
    public final boolean isInEditMode() {
        return true;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        if (this.dirty || this.overlayBitmap == null || this.overlayBitmap.isRecycled()) {
            final int width = this.getMeasuredWidth();
            final int height = this.getMeasuredHeight();
            // With a zero measured size nothing is built and dirty stays set, so the rebuild is
            // retried on the next draw.
            if (width > 0 && height > 0) {
                Canvas canvas2;
                if (this.overlayBitmap != null && !this.overlayBitmap.isRecycled()) {
                    // Recycling the old bitmap before replacing it frees its pixel memory right
                    // away rather than waiting for garbage collection.
                    this.overlayBitmap.recycle();
                }
                this.overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                canvas2 = new Canvas(this.overlayBitmap);
                final float density = this.getResources().getDisplayMetrics().density;
                final RectF regionRect = new RectF(0.0f, 0.0f, (float) width, (float) height);
                final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.BLACK);
                paint.setAntiAlias(true);
                // Alpha 120 out of 255 gives about 47 percent black dimming.
                paint.setAlpha(120);
                canvas2.drawRect(regionRect, paint);
                paint.setColor(Color.TRANSPARENT);
                // SRC_OUT outputs source alpha times (1 minus destination alpha). Because the
                // source color is transparent, every pixel a shape covers becomes fully
                // transparent, which punches the hole.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
                final RectF windowRect = CommonsUtils.INSTANCE.getWindowRect(anchorView);
                final RectF windowRect2 = CommonsUtils.INSTANCE.getWindowRect(this);
                // Anchor offset inside this view. For example, an anchor at window x 200 and an
                // overlay at x 0 give n = 200. With padding 8 and anchor width 100, the hole then
                // spans x 192 to 308.
                final float n = windowRect.left - windowRect2.left;
                final float n2 = windowRect.top - windowRect2.top;
                final RectF rectF2 = new RectF(n - this.padding, n2 - this.padding, this.anchorView.getMeasuredWidth() + n + this.padding, this.anchorView.getMeasuredHeight() + n2 + this.padding);
                if (this.shape == 1) {
                    canvas2.drawRect(rectF2, paint);
                } else if (this.shape == 0) {
                    canvas2.drawOval(rectF2, paint);
                } else if (this.shape == 2) {
                    canvas2.drawRoundRect(rectF2, 25.0f, 25.0f, paint);
                } else if (this.shape == 3) {
                    // At density 2, n3 = 24 px. With padding 0 the oval is 24 px square: it
                    // reaches 16.08 px inside and 7.92 px outside the hole's right edge, and runs
                    // from 4.08 px above its top to 19.92 px below it.
                    final float n3 = 12.0f * density;
                    final RectF rectF3 = new RectF(rectF2.left + this.anchorView.getMeasuredWidth() - 67.0f * n3 / 100.0f, rectF2.top - 17.0f * n3 / 100.0f, n + this.padding + this.anchorView.getMeasuredWidth() + 33.0f * n3 / 100.0f, n2 + this.padding + 83.0f * n3 / 100.0f);
                    canvas2.drawRoundRect(rectF2, 25.0f, 25.0f, paint);
                    canvas2.drawOval(rectF3, paint);
                }
                this.dirty = false;
            }
        }
        if (this.overlayBitmap != null && !this.overlayBitmap.isRecycled()) {
            // Drawn with a null paint, so the dimming comes only from the alpha baked into the
            // bitmap.
            canvas.drawBitmap(this.overlayBitmap, 0.0f, 0.0f, null);
        }
    }

    public View getAnchorView() {
        return this.anchorView;
    }

    public void setAnchorView(final View anchorView) {
        this.anchorView = anchorView;
        this.invalidate();
    }
}
