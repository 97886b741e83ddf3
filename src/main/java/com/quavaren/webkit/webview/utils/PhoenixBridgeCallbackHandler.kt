/*
 * Declares an empty injectable class with no members or behavior.
 */
package com.quavaren.webkit.webview.utils

import javax.inject.Inject

class PhoenixBridgeCallbackHandler @Inject constructor()
