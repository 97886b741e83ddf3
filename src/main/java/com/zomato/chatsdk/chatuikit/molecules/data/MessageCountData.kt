package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** The unread count badge on the agent card's chat button. */
data class MessageCountData(
    val count: Int,
    val color: ColorData? = null,
    val bgColor: ColorData? = null
) : Serializable
