/*
 * Holds optional input settings: the character limit, whether the count shows, line bounds and
 * bottom text. All fields are nullable and have no defaults.
 */
package com.zomato.chatsdk.chatuikit.data.colorData

import com.zomato.ui.atomiclib.data.text.ZTextData

import java.io.Serializable

data class MessageInputSnippetUiConfig(
    val chatLimit: Int?,
    val shouldShowCharCount: Boolean?,
    val maxInputLines: Int?,
    val minInputLines: Int?,
    val bottomText: ZTextData?
): Serializable
