/*
 * Empty marker interface for snippet network data; it declares no methods.
 */
package com.zomato.ui.android.snippets.network;

public interface SnippetNetworkData {
}
