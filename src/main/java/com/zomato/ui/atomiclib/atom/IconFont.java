/*
 * Provides a TextView drawn with the icon font from FontWrapper, which can recolour on touch and
 * cast a shadow. Each constructor sets the font field and, outside the layout editor, runs
 * initView. The constructors that take attributes read the two XML flags first. initView applies
 * the typeface, the paint flag, the touch listener and then the shadow, in that order.
 */
package com.zomato.ui.atomiclib.atom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.AtomStyleable;
import com.zomato.ui.atomiclib.init.AtomicInitKt;
import com.zomato.ui.atomiclib.utils.FontWrapper;

public class IconFont extends TextView {
    public final FontWrapper.Fonts typeface;
    /**
     * Read from XML before initView runs; changing it later neither adds nor removes the touch
     * listener, since only initView installs one.
     */
    public boolean touchEnabled;
    /**
     * Captured in initView from the text colour current at that moment, after XML styling has been
     * applied.
     */
    public int defaultTextColor;
    public boolean shadowEnabled;

    public IconFont(Context context) {
        super(context);
        this.typeface = getTypeFace();
        if (!this.isInEditMode()) {
            this.initView();
        }

    }

    private FontWrapper.Fonts getTypeFace() {
        return FontWrapper.Fonts.IconFont;
    }

    public final void loadAttributes(AttributeSet attrs) {
        TypedArray a = this.getContext().obtainStyledAttributes(attrs, AtomStyleable.attrsBorder);
        // Indices 0 and 1 follow the order of attrsBorder; both default to false when the
        // attribute is absent.
        this.touchEnabled = a.getBoolean(0, false);
        this.shadowEnabled = a.getBoolean(1, false);
        a.recycle();
    }

    public void initView() {
        try {
            this.getContext();
            // If loading the font fails, the failure is logged and the TextView keeps its default
            // typeface.
            this.setTypeface( FontWrapper.getTypeface(this.typeface));
        } catch (Throwable e) {
            AtomicInitKt.logException(e);
        }
        // OR-ing in 1 adds Paint.ANTI_ALIAS_FLAG and keeps the existing flags.
        this.setPaintFlags(this.getPaintFlags() | 1);
        this.defaultTextColor = this.getCurrentTextColor();
        try {
            if (this.touchEnabled) {
                this.setOnTouchListener(new TextColorTouchListener(this));
            }
        } catch (Exception e) {
            AtomicInitKt.logException(e);
        }
        updateShadow();
    }

    public final void updateShadow() {
        try {
            Resources res = this.getResources();
            if (shadowEnabled) {
                // Both branches use the same radius and offsets; turning the shadow off swaps in a
                // transparent colour rather than clearing the layer.
                this.setShadowLayer(2.0F, 1.0F, 1.0F, res.getColor(R.color.text_shadow));
            } else {
                this.setShadowLayer(2.0F, 1.0F, 1.0F, res.getColor(R.color.color_transparent));
            }
        } catch (Exception e) {
            AtomicInitKt.logException(e);
        }
    }

    public boolean getShadowOnIconFont() {
        return shadowEnabled;
    }

    /**
     * The new value takes effect at once through updateShadow, unlike touchEnabled.
     */
    public void setShadowOnIconfont(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
        updateShadow();
    }

    public IconFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.typeface = getTypeFace();
        if (!this.isInEditMode()) {
            this.loadAttributes(attrs);
            this.initView();
        }

    }

    public IconFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.typeface = getTypeFace();
        if (!this.isInEditMode()) {
            this.loadAttributes(attrs);
            this.initView();
        }

    }

    public IconFont(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.typeface = getTypeFace();
        if (!this.isInEditMode()) {
            this.loadAttributes(attrs);
            this.initView();
        }

    }
}
