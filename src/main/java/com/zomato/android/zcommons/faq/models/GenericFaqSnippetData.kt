package com.zomato.android.zcommons.faq.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.android.zcommons.faq.helpers.GenericFaqListDeserializer
import java.io.Serializable

/**
 * One entry of the faq response: its type names the snippet and data holds the model read for
 * that type (the snippet mapper checks data's class).
 */
@JsonAdapter(GenericFaqListDeserializer::class)
data class GenericFaqSnippetData(
    @SerializedName("type")
    @Expose
    val type: String? = null,
    @SerializedName("data")
    @Expose
    val data: Any? = null,
) : UniversalRvData, Serializable
