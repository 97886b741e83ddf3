/*
 * Gson model with a "tag_type" string and an untyped "users" list; it declares no accessors.
 */
package com.zomato.ui.android.snippets.network.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagStructArray {
    @Expose
    @SerializedName("tag_type")
    private String tagType;
    @Expose
    @SerializedName("users")
    private List<Object> users;
}
