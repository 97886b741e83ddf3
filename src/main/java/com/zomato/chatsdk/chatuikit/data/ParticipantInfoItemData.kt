package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One member of a group chat in the participants list: who they are, their role or last-seen
 * line, and whether they are online; userTopic is the presence topic their status comes on.
 */
data class ParticipantInfoItemData(
    val userData: UserData,
    var subtitle: TextData? = null,
    var isOnline: Boolean = false,
    val userTopic: String? = null
) : UniversalRvData, Serializable {

    data class UserData(
        val ownerName: TextData? = null,
        val ownerPicture: ImageData? = null
    ) : Serializable
}
