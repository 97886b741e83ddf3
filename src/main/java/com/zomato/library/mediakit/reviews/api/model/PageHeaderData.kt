/*
 * Holds the payload that the section parser picks for the "PAGE_HEADER" type: one optional title
 * text read from the "title" key.
 */
package com.zomato.library.mediakit.reviews.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

data class PageHeaderData(@Expose @SerializedName("title") val title: TextData? = null) : ReviewItem
