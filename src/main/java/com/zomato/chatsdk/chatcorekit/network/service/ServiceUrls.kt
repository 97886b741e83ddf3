package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.utils.ActionUtils

object ServiceUrls {
    /**
     * An empty string means no prefix. Every URL getter reads this at call time, so changing it
     * affects only requests built afterwards.
     */
    var urlPrefix = ""

    // The repositories read the prefix and build their urls under these names
    var prefix: String
        get() = urlPrefix
        set(value) {
            urlPrefix = value
        }

    // The prefix is the chat's flow type (ChatSDKMainActivity sets it from the payload vars); the
    // window asks it under this name whether the flow is a unified one.
    var flowType: String
        get() = urlPrefix
        set(value) {
            urlPrefix = value
        }

    fun getUrl(url: String, prefix: String = urlPrefix): String = buildUrl(url, prefix)

    fun getBuilderUrl(url: String): String = withBuilderPrefix(url)

    fun getURLWithPrefix(url: String): String = buildUrl(url, urlPrefix)

    // The error logs name the two start-up urls through calls
    fun getMessagesUrl(): String = getMessagesUrl

    fun getOrCreateIssueUrl(): String = getOrCreateIssueUrl

    fun withBuilderPrefix(url: String): String {
        return if (urlPrefix == "") {
            url
        } else {
            // This always prepends the literal "builder", whatever urlPrefix holds. For example,
            // "user/messages" becomes "builder/user/messages".
            arrayOf("builder", url).joinToString("/")
        }
    }

    fun buildUrl(url: String, prefix: String): String {
        // "builder" is treated here like an empty prefix; builder paths go through
        // withBuilderPrefix instead. For example, ("user/pubsubconfig", "support") gives
        // "support/user/pubsubconfig".
        return if (prefix != "" && prefix != "builder") {
            arrayOf(prefix, url).joinToString("/")
        } else {
            url
        }
    }

    /**
     * Order matters: isIssuePrefix is checked first, so it wins over the "messaging" and "builder"
     * branches.
     */
    val getOrCreateIssueUrl get() =
        when {
            ActionUtils.isIssuePrefix(urlPrefix) -> buildUrl("user/users/getOrCreateIssue", urlPrefix)
            urlPrefix == "messaging" -> buildUrl("user/users/getOrCreateMessagingConversation", urlPrefix)
            urlPrefix == "builder" -> withBuilderPrefix("user/getOrCreateIssue")
            else -> buildUrl("user/users/getOrCreateSession", urlPrefix)
        }

    val getMessagesUrl get() =
        if (urlPrefix == "builder") {
            withBuilderPrefix("user/messages")
        } else {
            buildUrl("user/users/messages", urlPrefix)
        }
}
