/*
 * Provider whose get returns a new WebViewNetworkConfig on every call, with no caching or
 * dependencies.
 */
package com.quavaren.webkit.init;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewNetworkConfig_Factory implements Provider {
  @Override
  public final Object get() {
    return new WebViewNetworkConfig();
  }
}
