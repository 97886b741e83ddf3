/*
 * Suspend callback that wires the scroll-to-top button and binds its tag from the received config.
 * The click listener is set again on every emission. The tag comes from the config when it has
 * one, and otherwise from a built-in default.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.eduikit.star.type2.SnippetClickListener
import com.application.zomato.eduikit.utils.toTagData
import com.quavaren.snippetregistrykt.protos.ScrollToTopConfig
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.TagDataSize
import com.zomato.ui.atomiclib.data.text.TextData

internal class HomeListFragmentSetObservers3(
    private val fragment: HomeListFragment,
) : suspend (ScrollToTopConfig?) -> Unit {
    override suspend fun invoke(config: ScrollToTopConfig?) {
        fragment.binding?.flScrollTop?.setOnClickListener(SnippetClickListener(fragment, 1))
        val tag = config?.tag
        HomeListFragment.bindScrollTopTag(
            fragment.binding?.scrollTopTag,
            if (tag != null) {
                tag.toTagData(8)
            } else {
                // Used when the config or its tag is null: the text "Back to top" with an icon, at
                // the default tag size.
                TagData(
                    TextData(
                        "Back to top",
                        icon = IconData("e85b"),
                    ),
                    size = TagDataSize.DEFAULT_SIZE,
                )
            },
        )
    }
}
