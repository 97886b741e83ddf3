package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

/**
 * A message that carries where the support flow stands: the journey, its variable and the page
 * the server's builder is at.
 */
abstract class BuilderContent : Serializable {
    abstract val journeyId: String?
    abstract val journeyVariableId: String?
    abstract val pageId: String?
}
