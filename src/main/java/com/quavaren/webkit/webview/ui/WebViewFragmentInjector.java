package com.quavaren.webkit.webview.ui;

/**
 * Hilt injector for WebViewFragment: fills its injected fields (see FragmentComponentImpl).
 */
public interface WebViewFragmentInjector {
    void inject(WebViewFragment fragment);
}
