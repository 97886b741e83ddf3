/*
 * Gson maps the JSON "users" array into UserTag.Container wrappers. getUsers unwraps each
 * wrapper's user into a new list in the same order.
 */
package com.zomato.library.mediakit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UsersTagContainer implements Serializable {
    @SerializedName("users")
    @Expose ArrayList<UserTag.Container> userTagContainers;

    public ArrayList<UserTag.Container> getUserTagContainers() {
        return this.userTagContainers;
    }

    /**
     * Returns null, not an empty list, when the "users" field was absent or null.
     */
    public ArrayList<UserTag> getUsers() {
        if (this.userTagContainers != null) {
            ArrayList<UserTag> users = new ArrayList<>();
            for (UserTag.Container container : this.userTagContainers) {
                users.add(container.getUser());
            }
            return users;
        }
        return null;
    }
}
