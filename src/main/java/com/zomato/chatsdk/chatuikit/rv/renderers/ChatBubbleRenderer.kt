package com.zomato.chatsdk.chatuikit.rv.renderers

import com.zomato.chatsdk.chatuikit.data.AudioBubbleDataInterface

/**
 * Partial-update payloads every chat bubble row may receive (see BaseChatBubbleVR).
 */
class ChatBubbleRenderer private constructor() {

    sealed class Payload {
        // Another audio message started playing; the other audio bubbles pause.
        class AudioPayload(val audioData: AudioBubbleDataInterface) : Payload()
    }
}
