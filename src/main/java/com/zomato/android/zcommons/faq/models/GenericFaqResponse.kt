package com.zomato.android.zcommons.faq.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The faq page's body: the repository checks success and shows message on failure; results are the
 * page's snippets and faqs the plain question list.
 */
data class GenericFaqResponse(
    @SerializedName("success")
    @Expose
    val success: Boolean? = null,
    @SerializedName("message")
    @Expose
    val message: String? = null,
    @SerializedName("results")
    @Expose
    val results: List<GenericFaqSnippetData>? = null,
    @SerializedName("faqs")
    @Expose
    val faqs: List<GenericFaqSnippetData>? = null,
) : Serializable
