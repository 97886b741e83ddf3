package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

// What an option of a bot message shows: its lines of text and any snippets
data class ZiaInteractiveChildContent(
    val labels: List<ZiaLabelText>,
    val snippets: List<UniversalRvData>? = null
) : Serializable
