package com.quavaren.webkit.dtwebview;

/**
 * Hilt injector for DtWebViewFragment; no fields are injected, so it has no members.
 */
public interface DtWebViewFragmentComponent {
}
