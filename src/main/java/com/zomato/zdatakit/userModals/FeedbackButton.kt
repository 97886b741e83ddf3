package com.zomato.zdatakit.userModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One of the "was this translation helpful" buttons; its id is the feedback status sent back. */
class FeedbackButton : Serializable {
    @Expose @SerializedName("id") var id: Int = 0
    @Expose @SerializedName("text") var text: String? = null
}
