/*
 * Gives the spacing for an adapter position: sushi_spacing_base for the two snippet types listed
 * first, and for other BaseSnippetData sushi_spacing_extra with a top border or
 * sushi_spacing_femto without. Its top-border test matches the one in TopBorderSpacingFilter.
 */
package com.zomato.dining.experiences

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import kotlin.jvm.internal.Lambda

/** Spacing for an item, larger when it has a top border. */
internal class TypeSpacingProvider(private val adapter: UniversalAdapter) :
    Lambda<Int>(1), Function1<Int, Int> {
    override fun invoke(position: Int): Int =
        when (val item = adapter.getItem(position)) {
            is V3ImageTextSnippetDataType59 -> ResourceUtils.h(R.dimen.sushi_spacing_base)
            is MultilineTextSnippetDataType3 -> ResourceUtils.h(R.dimen.sushi_spacing_base)
            is BaseSnippetData -> {
                if (item.border?.config?.top == true) {
                    ResourceUtils.h(R.dimen.sushi_spacing_extra)
                } else {
                    ResourceUtils.h(R.dimen.sushi_spacing_femto)
                }
            }

            else -> ResourceUtils.h(R.dimen.sushi_spacing_femto)
        }
}
