/*
 * Pairs an owner image with a typing animation for a typing bubble. Gson maps both from snake_case
 * keys, and either may be null when its key is absent.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class TypingBubble(

    @Expose
    @SerializedName("owner_image")
    val ownerImage: ImageData?,

    @Expose
    @SerializedName("typing_animation")
    val typingAnimation: AnimationData?

): Serializable {
    override fun toString(): String {
        return "TypingBubble(ownerImage=$ownerImage, typingAnimation=$typingAnimation)"
    }

}
