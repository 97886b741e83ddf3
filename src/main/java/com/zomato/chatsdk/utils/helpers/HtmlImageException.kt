package com.zomato.chatsdk.utils.helpers

/**
 * Thrown while parsing an email's html when it holds an image, which the chat doesn't draw; the
 * message then shows without the parsed html and nothing is reported.
 */
class HtmlImageException(message: String? = null) : Exception(message)
