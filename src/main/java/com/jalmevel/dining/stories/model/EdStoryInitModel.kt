package com.jalmevel.dining.stories.model

import java.io.Serializable

// Arguments of the stories screen: the deeplink's query parameters, sent with the stories request.
data class EdStoryInitModel(val map: HashMap<String, String>? = null) : Serializable
