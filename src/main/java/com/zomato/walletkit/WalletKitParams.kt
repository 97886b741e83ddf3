package com.zomato.walletkit

// A page's post body read as its params; a missing or unreadable body gives an empty map.
fun String?.parseParams(): HashMap<String, String?> = EndpointUrls.parseParams(this)
