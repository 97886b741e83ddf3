package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

// The bubble shown while the other side is typing: their picture and a typing animation
data class TypingBubbleData(
    val ownerImage: ImageData?,
    val typingAnimation: AnimationData?
) : ChatWindowData, Serializable
