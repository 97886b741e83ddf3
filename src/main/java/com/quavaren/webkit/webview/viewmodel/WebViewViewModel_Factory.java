/*
 * Provider whose get returns a new WebViewViewModel on every call, with no caching or
 * dependencies.
 */
package com.quavaren.webkit.webview.viewmodel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    return new WebViewViewModel();
  }
}
