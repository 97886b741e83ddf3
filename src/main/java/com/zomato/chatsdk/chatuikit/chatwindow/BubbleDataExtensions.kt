package com.zomato.chatsdk.chatuikit.chatwindow

import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseMetaData

/** The bot parent a child bubble answers, if any; the window groups child bubbles by it. */
fun BaseBubbleData.getZiaBaseMetaData(): ZiaBaseMetaData? = ziaBaseMetaData
