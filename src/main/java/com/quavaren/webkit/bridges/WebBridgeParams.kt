package com.quavaren.webkit.bridges

/**
 * Marker for the typed "params" object a page sends with a bridge call; bridges that need no
 * params receive it as is.
 */
interface WebBridgeParams
