package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

// The loader at the top of the chat window while older messages load
data class ChatWindowPaginationLoaderData(
    val loaderColor: ColorData?
) : ChatWindowData, Serializable
