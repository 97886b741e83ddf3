package com.zomato.chatsdk.baseClasses

// The screens name the retry handler of their no-content view this way; it is NoContentRetryListener
typealias NoContentInteraction = NoContentRetryListener
