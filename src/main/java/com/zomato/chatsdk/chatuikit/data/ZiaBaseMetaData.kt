package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

/**
 * What ties a bot (Zia) bubble to the conversation: how long its options stay valid (ttl), the
 * message whose options it answers, whether it is the primary message of that exchange, and the
 * option blueprint it was built from.
 */
data class ZiaBaseMetaData(
    val ttl: Long = 0L,
    val associatedParentMessageId: String? = null,
    val isPrimaryMessage: Boolean = false,
    val ziaBluePrint: String? = null
) : Serializable {

    // Read under these names when child bubbles are matched to their parent.
    val associatedParentInternalMessageId: String? get() = associatedParentMessageId
    val isPrimaryZiaMessage: Boolean get() = isPrimaryMessage
}
