/*
 * Gson model for the "comments" array of ZComment.Container wrappers. getComments returns the
 * wrapped comments in order and skips containers whose comment is null. A null or empty array
 * yields an empty list, never null.
 */
package com.zomato.ui.android.snippets.network.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.helpers.ListUtils;
import com.zomato.zdatakit.restaurantModals.ZComment;

import java.io.Serializable;
import java.util.ArrayList;

public class ReviewCommentResponse implements Serializable {
    @Expose
    @SerializedName("comments")
    ArrayList<ZComment.Container> commentsContainers;

    /**
     * Example: containers holding c1, null and c2 give the list [c1, c2].
     */
    public ArrayList<ZComment> getComments() {
        ArrayList<ZComment> reviewComments = new ArrayList<>(1);
        if (!ListUtils.isNullOrEmpty(this.commentsContainers)) {
            for (ZComment.Container container : this.commentsContainers) {
                if (container.getComment() != null) {
                    reviewComments.add(container.getComment());
                }
            }
        }
        return reviewComments;
    }

    public ArrayList<ZComment.Container> getCommentsContainers() {
        return this.commentsContainers;
    }

    public void setCommentsContainers(ArrayList<ZComment.Container> commentsContainers) {
        this.commentsContainers = commentsContainers;
    }
}
