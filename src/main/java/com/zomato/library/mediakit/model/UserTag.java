package com.zomato.library.mediakit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A user who can be tagged in a review: name, user id and picture. */
public class UserTag implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("user_id")
    @Expose
    private int uid;

    @SerializedName("thumb_image")
    @Expose
    private String thumbUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /** The server wraps each user of a tag search in its own object. */
    public static class Container implements Serializable {

        @SerializedName("user")
        @Expose
        private UserTag user;

        public UserTag getUser() {
            return user;
        }
    }
}
