package com.zomato.chatsdk.repositories.data

import java.io.Serializable

// Who is sending from this client, kept with a queued message so its bubble shows the sender name
data class SendingMessageClientData(
    val ownerName: String? = null
) : Serializable
