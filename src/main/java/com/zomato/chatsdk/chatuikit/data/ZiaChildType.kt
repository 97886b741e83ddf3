package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

/**
 * The kind of one child of a bot bubble; type is the server's tag ("normal", "textBox", "stepper",
 * "radio", "generic", or a card segment type).
 */
abstract class ZiaChildType(open val type: String) : Serializable
