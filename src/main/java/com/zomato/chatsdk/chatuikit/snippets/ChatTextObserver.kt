/*
 * Writes each emitted string into the audio bubble's text view, if there is one.
 */
package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.lifecycle.Observer2

class ChatTextObserver<T>(val snippet: AudioBubbleView) : Observer2<String?> {
    override fun onChanged(value: String?) {
        snippet.textView?.text = value
    }
}
