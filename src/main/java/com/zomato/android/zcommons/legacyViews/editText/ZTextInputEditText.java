/*
 * An EditText that uses the medium font from construction onward. Back presses seen before the
 * input method handles them are passed to an optional listener, after focus is cleared.
 * setFontFace maps three numbered font faces to theme font attributes. setMaxLength enforces a
 * length limit with a single input filter.
 */
package com.zomato.android.zcommons.legacyViews.editText;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.application.zomato.district.R;
import com.google.android.material.textfield.TextInputEditText;
import com.zomato.sushilib.utils.theme.ThemeUtils;

public class ZTextInputEditText extends TextInputEditText {
    public ZEditTextFinal.OnBackActionListener backActionListener;
    public static final int DEFAULT_MODE = 0;

    public ZTextInputEditText(Context context) {
        super(context);
        setFontFace(3);
    }

    public ZTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFontFace(3);
    }

    public ZTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFontFace(3);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Checked in onKeyPreIme, so the back key is seen even while the soft keyboard is open.
        if (backActionListener != null && keyCode == KeyEvent.KEYCODE_BACK) {
            // Focus is cleared before the listener runs, so the listener already sees the field
            // unfocused.
            clearFocus();
            backActionListener.onBackPressed();
        }
        // The event still goes to the superclass, so the listener does not consume the key.
        return super.onKeyPreIme(keyCode, event);
    }

    public void setFontFace(int fontFaceType) {
        // 1 is regular, 2 semibold and 3 medium; any other value leaves the current typeface
        // unchanged.
        switch (fontFaceType) {

            case 2:
                setTypeface(ThemeUtils.getTypefaceFromAttr(
                        R.attr.fontFamilySemiBold, getContext()));
                break;

            case 1:
                setTypeface(ThemeUtils.getTypefaceFromAttr(
                        R.attr.fontFamilyRegular, getContext()));
                break;

            case 3:
                setTypeface(ThemeUtils.getTypefaceFromAttr(
                        R.attr.fontFamilyMedium, getContext()));
                break;
        }
    }

    public void setMaxLength(int length) {
        // Replaces every existing filter with this single length filter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setOnBackActionListener(ZEditTextFinal.OnBackActionListener listener) {
        backActionListener = listener;
    }
}
