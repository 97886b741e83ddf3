/*
 * A deprecated name for SnippetInteraction that adds no methods of its own.
 */
package com.zomato.ui.android.mvvm.recyclerview;

import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction;

@Deprecated
public interface RecyclerViewInteractions extends SnippetInteraction {
}
