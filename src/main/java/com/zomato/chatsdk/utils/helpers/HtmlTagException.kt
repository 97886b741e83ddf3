package com.zomato.chatsdk.utils.helpers

/**
 * Thrown while parsing an email's html for a tag the chat doesn't handle; like an image, it is
 * expected and not reported.
 */
class HtmlTagException(message: String? = null) : Exception(message)
