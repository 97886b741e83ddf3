/*
 * Provider whose get returns no instance: it returns a fixed String, the fully qualified class
 * name of WebViewViewModel, and the same value on every call.
 */
package com.quavaren.webkit.webview.viewmodel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return "com.quavaren.webkit.webview.viewmodel.WebViewViewModel";
  }
}
