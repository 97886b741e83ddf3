/*
 * Builds the list of view renderers for a snippet list. The three fixed renderers come first, each
 * wired to the given interaction provider. After them come the renderers InteractionUtils builds
 * for the same provider and dataList, with a new empty list passed in.
 */
package com.zomato.android.zcommons.utils

import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.lib.organisms.separator.resseparator.SeperatorItemVR
import com.zomato.ui.lib.organisms.snippets.crystal.generic.GenericSnippetType1VR
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.GenericHeaderSnippetVR

fun createSnippetRenderers(snippetInteractionProvider: BaseCommonsSnippetInteraction, dataList: ArrayList<Any>?): ArrayList<Any> {
    return ArrayList<Any>().apply {
        add(GenericSnippetType1VR(snippetInteractionProvider))
        add(GenericHeaderSnippetVR(snippetInteractionProvider))
        add(SeperatorItemVR())

        addAll(
            InteractionUtils.getSnippetRenderers(
                snippetInteractionProvider,
                dataList,
                ArrayList<Any>(),
                null,
                false,
                false,
                null
            )
        )
    }
}
