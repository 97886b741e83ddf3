/*
 * Gson model for one review category, holding its id, display name, empty-state message, total
 * count and "reviews_array" of Review.Container wrappers. getReviews unwraps the containers into a
 * new list on each call. The reviews field has no setter, so only deserialization fills it.
 */
package com.zomato.ui.android.snippets.network.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.helpers.ListUtils;
import com.zomato.zdatakit.restaurantModals.Review;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReviewSection implements Serializable {
    @Expose
    @SerializedName("category_id")
    private String categoryId;
    @Expose
    @SerializedName("empty_state_message")
    private String emptyStateMessage;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("reviews_array")
    private List<Review.Container> reviews;
    /**
     * Read from "total_count", not computed from reviews, so it can differ from the size of
     * getReviews; it stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("total_count")
    private int totalCount;

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getEmptyStateMessage() {
        return this.emptyStateMessage;
    }

    public String getName() {
        return this.name;
    }

    /**
     * A null or empty reviews array gives an empty list. Unlike ReviewCommentResponse, a container
     * whose review is null still adds a null element.
     */
    public ArrayList<Review> getReviews() {
        ArrayList<Review> reviewArrayList = new ArrayList<>(1);
        if (!ListUtils.isNullOrEmpty(this.reviews)) {
            for (Review.Container container : this.reviews) {
                reviewArrayList.add(container.getReview());
            }
        }
        return reviewArrayList;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setEmptyStateMessage(String emptyStateMessage) {
        this.emptyStateMessage = emptyStateMessage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
