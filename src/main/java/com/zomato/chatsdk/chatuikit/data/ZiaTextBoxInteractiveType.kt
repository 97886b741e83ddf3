/*
 * A ZiaChildType variant whose type defaults to "textBox" and is passed to the parent constructor.
 */
package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

data class ZiaTextBoxInteractiveType(override val type: String = "textBox"): ZiaChildType(type),
    Serializable
