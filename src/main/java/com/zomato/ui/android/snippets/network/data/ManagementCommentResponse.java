/*
 * Gson model for the "management_comments" array, whose items are ManagementComment.Container
 * wrappers. getManagementComments unwraps each container in list order into a new list.
 * managementCommentContainers must be set first, because the loop has no null check and a null
 * field throws NullPointerException.
 */
package com.zomato.ui.android.snippets.network.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.ManagementComment;

import java.io.Serializable;
import java.util.ArrayList;

public class ManagementCommentResponse implements Serializable {
    @Expose
    @SerializedName("management_comments")
    ArrayList<ManagementComment.Container> managementCommentContainers;

    public ArrayList<ManagementComment.Container> getManagementCommentContainers() {
        return this.managementCommentContainers;
    }

    /**
     * Null comments inside containers are copied as they are. Example: two containers give a
     * two-element list.
     */
    public ArrayList<ManagementComment> getManagementComments() {
        ArrayList<ManagementComment> managementComments = new ArrayList<>(1);
        for (ManagementComment.Container container : this.managementCommentContainers) {
            managementComments.add(container.getManagementComment());
        }
        return managementComments;
    }

    public void setManagementCommentContainers(ArrayList<ManagementComment.Container> managementCommentContainers) {
        this.managementCommentContainers = managementCommentContainers;
    }
}
