package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One answered question of a submitted rating form: the ids of the picked tags (null when the
 * question has none) and the typed answer of a text question. Keys in the form's own camel case.
 */
data class Questionnaire(
    @Expose @SerializedName("questionId") val questionId: String?,
    @Expose @SerializedName("selectedIds") val selectedIds: List<Int>?,
    @Expose @SerializedName("textAnswer") val textAnswer: String?
) : Serializable
