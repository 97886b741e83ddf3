/*
 * Radio-button kind of option child; its type string defaults to "radio".
 */
package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

data class ZiaRadioInteractiveChildType(override val type: String = "radio") : ZiaChildType(type), Serializable
