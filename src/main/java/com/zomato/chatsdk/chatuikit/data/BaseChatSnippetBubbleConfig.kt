package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.Border
import java.io.Serializable

// The padding and border of a bubble drawn from server snippets
data class BaseChatSnippetBubbleConfig(
    val spacingConfigData: SpacingConfigData? = null,
    val border: Border? = null
) : Serializable
