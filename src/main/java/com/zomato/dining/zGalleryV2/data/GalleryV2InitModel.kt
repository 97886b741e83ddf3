package com.zomato.dining.zGalleryV2.data

import java.io.Serializable

/** How the gallery opens: the query params of its page request and the image to start at. */
data class GalleryV2InitModel(
    val map: HashMap<String, String> = HashMap(),
    val imagePosition: Int? = null
) : Serializable
