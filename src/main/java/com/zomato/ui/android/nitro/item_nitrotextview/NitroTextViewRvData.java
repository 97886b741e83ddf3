/*
 * Mutable row data for a NitroTextView item: text, typography type, line spacing, padding,
 * background, alpha and a text-to-deeplink map. Colour is stored twice, as textViewColor (a
 * NitroTextView colour type) and textColorValue (a resolved colour). setTextViewColor derives the
 * value from the type, while setTextColorValue stores a raw colour and sets the type to
 * 0x80000001. The getItem padding methods always return 0, whatever the padding fields hold.
 */
package com.zomato.ui.android.nitro.item_nitrotextview;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import java.util.HashMap;

public class NitroTextViewRvData implements RecyclerMvvmContract, UniversalRvData {
    /**
     * Stays -1 until setType is called; getType returns it as is.
     */
    private int type = -1;       // by default not declared

    private int textViewColor = 0;      // This is the color type of text, mapped to a color by NitroTextView
    /**
     * Resolved from colour type 0 so that it matches textViewColor's default of 0.
     */
    private int textColorValue = NitroTextView.getTextColorForType(0);      // This is the actual color value ( with alpha channel )
    /**
     * Starts empty. setTextToDeeplinkMap replaces the reference without copying, so the field may
     * end up null.
     */
    private HashMap<String, String> textToDeeplinkMap = new HashMap<>(0);
    private String text;
    private int nitroTextViewType;                // This the texttype of nitroTextView
    private int lineSpacing;
    private int topPadding;
    private int bottomPadding;
    /**
     * Holds a colour resource id, not a colour value, and getItemBackgroundColor returns it
     * unchanged.
     */
    private int backgroundColor  = R.color.color_transparent;           // Item Background Color
    private int sidePadding;
    /**
     * Defaults to 1, which is fully opaque.
     */
    private float alpha = 1;

    @Override
    public int getType() {
        return type;
    }

    public int getTextViewColor() {
        return textViewColor;
    }

    public int getTextColorValue() {
        return textColorValue;
    }

    /**
     * Returns the stored map itself, so edits made by callers change this row's data.
     */
    public HashMap<String, String> getTextToDeeplinkMap() {
        return textToDeeplinkMap;
    }

    public String getText() {
        return text;
    }

    public int getNitroTextViewType() {
        return nitroTextViewType;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public int getTopPadding() {
        return topPadding;
    }

    public int getBottomPadding() {
        return bottomPadding;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTextViewColor(int textViewColor) {
        // The value is resolved from the new type before the type is stored. For example,
        // setTextViewColor(4) stores type 4 together with NitroTextView's colour for type 4.
        this.textColorValue = NitroTextView.getTextColorForType(textViewColor);
        this.textViewColor = textViewColor;
    }

    public void setTextColorValue(int textColorValue) {
        // The type no longer describes the colour after this call; a later setTextViewColor call
        // sets both fields as a matching pair again.
        this.textViewColor = 0x80000001;
        this.textColorValue = textColorValue;
    }

    public void setTextToDeeplinkMap(HashMap<String, String> textToDeeplinkMap) {
        this.textToDeeplinkMap = textToDeeplinkMap;
    }

    public void setText(String text) {
        this.text = text;
    }


    public void setNitroTextViewType(int nitroTextViewType) {
        this.nitroTextViewType = nitroTextViewType;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Returns 0 regardless of topPadding, bottomPadding or sidePadding, and the other three
     * getItem padding methods do the same.
     */
    public int getItemStartPadding() {
        return 0;
    }

    public int getItemEndPadding() {
        return 0;
    }

    public int getItemTopPadding() {
        return 0;
    }

    public int getItemBottomPadding() {
        return 0;
    }

    public int getItemBackgroundColor() {
        return backgroundColor;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setSidePadding(int sidePadding) {
        this.sidePadding = sidePadding;
    }

    public int getSidePadding() {
        return sidePadding;
    }
}
