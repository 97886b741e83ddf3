package com.zomato.chatsdk.chatuikit.snippets

// The document bubble names the media bubble base this way
typealias BaseBubbleView = BubbleView
