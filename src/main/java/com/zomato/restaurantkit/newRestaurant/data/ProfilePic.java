package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user's profile picture as the upload answers it: the large image, its thumbnail and whether
 * the thumbnail exists yet.
 */
public class ProfilePic implements Serializable {

    @Expose
    @SerializedName("large")
    private String large;

    @Expose
    @SerializedName("thumb")
    private String thumb;

    @Expose
    @SerializedName("thumb_exists")
    private boolean thumbExists;

    public String getLarge() {
        return large;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isThumbExists() {
        return thumbExists;
    }
}
