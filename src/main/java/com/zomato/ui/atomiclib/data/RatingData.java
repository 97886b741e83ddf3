package com.zomato.ui.atomiclib.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.text.TextData;

import java.io.Serializable;

/**
 * Base of the rating kinds a rating view shows (star, bar ...): the value, the text drawn in the
 * tag and the tag's size.
 * Java, because callers use both the property form and the setters.
 */
public class RatingData implements Serializable {

    @Expose
    @SerializedName("value")
    private Double value;

    @Expose
    @SerializedName("tag_text")
    private TextData tagText;

    @Expose
    @SerializedName("tag_size")
    private String tagSize;

    @Expose
    @SerializedName("star_color")
    private ColorData starColor;

    @Expose
    @SerializedName("star_unfilled_color")
    private ColorData starUnfilledColor;

    // Lets a tap on the rating open what the server sends.
    @Expose
    @SerializedName("click_action")
    private ActionItemData clickAction;

    public ColorData getStarColor() {
        return starColor;
    }

    public ColorData getStarUnfilledColor() {
        return starUnfilledColor;
    }

    public void setStarColor(ColorData starColor) {
        this.starColor = starColor;
    }

    public void setStarUnfilledColor(ColorData starUnfilledColor) {
        this.starUnfilledColor = starUnfilledColor;
    }

    public ActionItemData getClickAction() {
        return clickAction;
    }

    public void setClickAction(ActionItemData clickAction) {
        this.clickAction = clickAction;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public TextData getTagText() {
        return tagText;
    }

    public void setTagText(TextData tagText) {
        this.tagText = tagText;
    }

    public String getTagSize() {
        return tagSize;
    }

    public void setTagSize(String tagSize) {
        this.tagSize = tagSize;
    }

    // Client flag: the rating (stars type) is shown with its text underlined, as a link to the reviews.
    private transient boolean shouldUnderline;

    public boolean getShouldUnderline() {
        return shouldUnderline;
    }

    public void setShouldUnderline(boolean shouldUnderline) {
        this.shouldUnderline = shouldUnderline;
    }
}
