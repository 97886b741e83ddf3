/*
 * Gson model wrapping the "review_section" array of ReviewSection objects. The getter returns the
 * stored list itself, which stays null when the key is absent.
 */
package com.zomato.ui.android.snippets.network.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReviewSectionsList implements Serializable {
    @Expose
    @SerializedName("review_section")
    List<ReviewSection> reviewSections;

    public List<ReviewSection> getReviewSections() {
        return this.reviewSections;
    }

    public void setReviewSections(List<ReviewSection> reviewSections) {
        this.reviewSections = reviewSections;
    }
}
