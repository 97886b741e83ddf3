package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

// A child drawn from a generic snippet of the response rather than a fixed layout
data class ZiaGenericInteractiveChildType(override val type: String = "generic") : ZiaChildType(type), Serializable
