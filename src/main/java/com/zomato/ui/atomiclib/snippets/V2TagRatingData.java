package com.zomato.ui.atomiclib.snippets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.RatingData;
import com.zomato.ui.atomiclib.data.text.TextData;

/**
 * A rating shown as a tag with a title; views set the tag's size preset (RATING_DIMEN_TYPES).
 * Java, like RatingData, because callers use the setters.
 */
public class V2TagRatingData extends RatingData {

    @Expose
    @SerializedName("title")
    private TextData titleData;

    public TextData getTitleData() {
        return titleData;
    }
}
