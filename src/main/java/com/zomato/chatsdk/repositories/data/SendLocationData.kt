package com.zomato.chatsdk.repositories.data

import java.io.Serializable

// A location ready to send: the static map image of it and the point
data class SendLocationData(
    val url: String,
    val latitude: Double,
    val longitude: Double
) : Serializable
