package com.zomato.chatsdk.chatuikit.rv.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Row data for chat lists that also carries a string id (possibly absent) on top of the shared row contract.
 */
interface ChatBaseInput : UniversalRvData {
    val id: String?
}
