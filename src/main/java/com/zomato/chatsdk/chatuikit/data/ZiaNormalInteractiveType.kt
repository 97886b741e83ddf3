/*
 * A ZiaChildType variant whose type defaults to "normal" and is passed to the parent constructor.
 */
package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

data class ZiaNormalInteractiveType(override val type: String = "normal"): ZiaChildType(type),
    Serializable
