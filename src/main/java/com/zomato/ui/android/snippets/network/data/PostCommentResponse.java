package com.zomato.ui.android.snippets.network.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Gson model of the reply to posting or editing a review comment. */
public class PostCommentResponse implements Serializable {
    @Expose
    @SerializedName("status")
    String status;
    @Expose
    @SerializedName("message")
    String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
