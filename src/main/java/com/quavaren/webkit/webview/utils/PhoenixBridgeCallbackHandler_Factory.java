/*
 * Provider whose get builds a new PhoenixBridgeCallbackHandler on every call, with no caching and
 * no dependencies.
 */
package com.quavaren.webkit.webview.utils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoenixBridgeCallbackHandler_Factory implements Provider {
  @Override
  public final Object get() {
    return new PhoenixBridgeCallbackHandler();
  }
}
