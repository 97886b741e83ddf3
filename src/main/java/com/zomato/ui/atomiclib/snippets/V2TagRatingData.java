package com.zomato.ui.atomiclib.snippets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.RatingData;
import com.zomato.ui.atomiclib.data.text.TextData;

/**
 * A rating shown as a tag with a title; views pick the tag's size preset.
 * Java, like RatingData, because callers use the setters.
 */
public class V2TagRatingData extends RatingData {

    @Expose
    @SerializedName("title")
    private TextData titleData;

    public TextData getTitleData() {
        return titleData;
    }

    // Stores the preset by name, like a tag size read from the server.
    public void setTagSize(RATING_DIMEN_TYPES size) {
        setTagSize(size == null ? null : size.name());
    }
}
