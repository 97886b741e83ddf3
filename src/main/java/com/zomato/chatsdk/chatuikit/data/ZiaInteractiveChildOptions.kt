package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

// The options under a bot message; they are hidden once one is chosen or the question expires
data class ZiaInteractiveChildOptions(
    var visibility: Boolean,
    val children: List<ZiaInteractiveChildData>
) : Serializable
