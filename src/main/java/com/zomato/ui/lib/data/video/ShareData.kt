/*
 * Holds a share link, a show flag and a share text read by Gson, and joins the text and link into
 * one shareable string.
 */
package com.zomato.ui.lib.data.video

import android.text.TextUtils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * [ShareData] represents data required for the video shares in general
 */
class ShareData: Serializable {

    @Expose
    @SerializedName("link")
    private var link: String? = null

    @Expose
    @SerializedName("should_show")
    private var shouldShow: Int? = null

    @Expose
    @SerializedName("text")
    private var text: String? = null

    fun getLink(): String? {
        return link
    }

    fun getShouldShow(): Int? {
        return shouldShow
    }

    fun getText(): String? {
        return text
    }

    /**
     * Both link and text must be non-empty, and TextUtils.isEmpty counts null as empty; e.g. text
     * "Watch" and link "L" give "Watch L", while a missing one gives null.
     */
    fun getSharableText(): String? {
        return if (!TextUtils.isEmpty(link) && !TextUtils.isEmpty(text)) {
            text + " " + link
        } else {
            null
        }
    }

}
