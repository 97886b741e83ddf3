/*
 * A deprecated text button: a FrameLayout that inflates a layout holding a ZBaseTextView and
 * styles it from a few fields. The fields come from XML attributes in the constructors, or from
 * defaults. Setters change a field and then rerun applyTextStyle. applyTextStyle looks up the
 * inner view again, then applies text, size, font, color, ellipsizing and caps. Size and caps are
 * linked: setTextSize may overwrite allCaps before applyTextStyle applies it, so the order inside
 * applyTextStyle matters.
 */
package com.zomato.android.zcommons.legacyViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.StyleableAttrs;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.utils.ViewUtils2;

/**
 * Custom button class for adding text buttons.
 * Text can be set through attributes and also setters.
 */
@Deprecated
public class ZTextButton extends FrameLayout {

    /**
     * Applied to the view only when non-empty, so a null or empty value leaves the view's current
     * text in place.
     */
    public String buttonText = "";
    public boolean allCaps = false;
    /**
     * Set from whether the attribute at index 0 (the same one read for allCaps) is present in XML.
     * When it is false, every recognized size type picks allCaps itself.
     */
    public boolean hasTextSizeValue = false;
    /**
     * Recognized values are 0 to 5 (see setTextSize). Any other value leaves the view's size and
     * font unchanged.
     */
    public int textSizeType = 0;
    public int textColor;
    /**
     * 1 to 4 pick START, MIDDLE, END or MARQUEE truncation on a single line. 0 clears ellipsizing
     * and allows multiple lines. Other values leave the view as it was.
     */
    public int ellipsizeType = 0;
    public ZBaseTextView textView;

    /**
     * LayoutInflater.inflate with a root and attachToRoot=true returns the root, so this holds the
     * button itself, and lookups search its children.
     */
    public View layoutView;

    public ZTextButton(@NonNull Context context) {
        // This constructor has no attribute set, so only the color needs a runtime default; the
        // other fields keep their initializers.
        super(context);
        textColor = ViewUtils2.getDefaultTextColor(getContext());
        inflateLayout();
    }

    public ZTextButton(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
        inflateLayout();
    }

    public ZTextButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
        inflateLayout();
    }

    public ZTextButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(context, attrs);
        inflateLayout();
    }

    /**
     * Reads the text button attributes: index 3 is the text, 1 the color, 4 the size type, 0 caps
     * and 2 the ellipsize mode. The result is only stored in fields, so it must run before
     * inflateLayout applies them.
     */
    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context
                .obtainStyledAttributes(attributeSet, StyleableAttrs.textButtonAttrs);

        buttonText = typedArray.getString(3);
        textColor = typedArray.getColor(1, ViewUtils2.getDefaultTextColor(getContext()));
        textSizeType = typedArray.getInt(4, 0);
        allCaps = typedArray
                .getBoolean(0, false);
        hasTextSizeValue = typedArray.hasValue(0);
        ellipsizeType = typedArray.getInt(2, 0);
        typedArray.recycle();
    }

    /**
     * Method which sets the layout for button in the container
     */
    public final void inflateLayout() {
        // Clears earlier children so that calling this again does not stack a second copy of the
        // layout.
        removeAllViews();
        layoutView = LayoutInflater.from(getContext()).inflate(R.layout.text_button_layout, this, true);
        applyTextStyle();
        setFilterTouchesWhenObscured(true);
    }

    public final void applyTextStyle() {
        if (layoutView != null) {
            // The lookup is repeated on every call, so textView always points at the child of the
            // current inflation.
            textView = layoutView.findViewById(R.id.button_text);

            if (!TextUtils.isEmpty(buttonText)) {
                textView.setText(buttonText);
            }

            // Runs before setAllCaps so that a caps value chosen by the size type is the one
            // applied.
            setTextSize(textView);

            textView.setTextColor(textColor);
            if(textView!=null) {
                switch (ellipsizeType) {
                    case 1:
                        textView.setEllipsize(TextUtils.TruncateAt.START);
                        textView.setSingleLine(true);
                        break;
                    case 2:
                        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                        textView.setSingleLine(true);
                        break;
                    case 3:
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setSingleLine(true);
                        break;

                    case 4:
                        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        textView.setSingleLine(true);
                        break;
                    case 0:
                        textView.setEllipsize(null);
                        textView.setSingleLine(false);

                        break;
                    default:
                        break;
                }
            }

            // Example: textSizeType 0 with no index-0 attribute. setAllCaps(false) stores false,
            // but setTextSize sets it back to true, so the text stays in caps.
            textView.setAllCaps(allCaps);
        }
    }

    /**
     * Method which sets the text size and font face for the current size type
     */
    private void setTextSize(ZBaseTextView textView) {
        // Each case sets a pixel size from a dimen resource and a font face type. Type 3 is the
        // only one with face 0; the others use face 2. When caps were not set in XML, type 0
        // forces caps on and types 1 to 5 force them off.
        switch (textSizeType) {
            case 0:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.internal_textview_ten));
                textView.setFontfaceType(2);
                if (!hasTextSizeValue)
                    allCaps = true;
                break;
            case 1:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.internal_textview_sixteen));
                textView.setFontfaceType(2);
                if (!hasTextSizeValue)
                    allCaps = false;
                break;
            case 2:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.internal_textview_thirteen));
                textView.setFontfaceType(2);
                if (!hasTextSizeValue)
                    allCaps = false;
                break;
            case 3:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.internal_textview_fifteen));
                textView.setFontfaceType(0);
                if (!hasTextSizeValue)
                    allCaps = false;
                break;
            case 4:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.internal_textview_fifteen));
                textView.setFontfaceType(2);
                if (!hasTextSizeValue)
                    allCaps = false;
                break;
            case 5:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.internal_textview_fourteen));
                textView.setFontfaceType(2);
                if (!hasTextSizeValue)
                    allCaps = false;
                break;
            default:
                break;
        }
    }

    /**
     * Method which returns the ZTextView in the ZTextButton
     */
    public ZBaseTextView getZTextView() {
        return textView;
    }

    /**
     * The value can be replaced by setTextSize during applyTextStyle unless the index-0 attribute
     * was set in XML.
     */
    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
        applyTextStyle();
    }

    public void setButtonText(String buttonText) {
        // Null or empty input is ignored, so this cannot clear the text; use setText for that.
        if (!TextUtils.isEmpty(buttonText)) {
            this.buttonText = buttonText;
            applyTextStyle();
        }
    }

    public void setColor(int color) {
        // The field is stored so that later applyTextStyle calls keep this color, not the
        // attribute or default color.
        this.textColor = color;

        if (layoutView != null) {
            ZBaseTextView textView = layoutView.findViewById(R.id.button_text);
            if (textView != null)
                textView.setTextColor(color);
        }
    }


    /**
     * Unlike setButtonText, this accepts empty or null text. It does not rerun the rest of the
     * styling, and it needs textView to have been found by a previous applyTextStyle.
     */
    public void setText(String button_text) {
        this.buttonText = button_text;
        textView.setText(buttonText);
    }

    public void setTextSizeType(int size) {
        textSizeType = size;
        setTextSize(textView);
        applyTextStyle();
    }
}
