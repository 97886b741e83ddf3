package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Who wrote a message: the side it is drawn on, the writer's ids, picture, name and designation.
 * senderInfoId changes when a sent message comes back from the server with its sender.
 */
data class OwnerData(
    val ownerType: OwnerType,
    val clientId: Int? = null,
    val userId: String? = null,
    var senderInfoId: String? = null,
    var ownerPicture: ImageData? = null,
    var ownerName: TextData? = null,
    val ownerDesignation: TextData? = null
) : Serializable {

    @JvmName("ownerTypeOf")
    fun getOwnerType(): OwnerType = ownerType

    // A reply keeps its writer's ids under these names
    val ownerId: String?
        get() = userId
    val ownerClientId: String?
        get() = clientId?.toString()

    // As the failed-message store rebuilds the writer: the picture under the name ownerImage
    constructor(
        type: OwnerType,
        clientId: Int? = null,
        userId: String? = null,
        ownerName: TextData? = null,
        ownerImage: ImageData? = null
    ) : this(ownerType = type, clientId = clientId, userId = userId, ownerPicture = ownerImage, ownerName = ownerName)
}
