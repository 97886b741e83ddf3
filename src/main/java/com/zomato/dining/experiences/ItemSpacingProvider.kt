/*
 * Maps an adapter position to a spacing size picked from dimen resources by the item's snippet
 * type, whether it has a background or border, and its offset flag. Branches are tried top to
 * bottom and the first match wins, so branch order decides the result for an item that fits
 * several.
 */
package com.zomato.dining.experiences

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import kotlin.jvm.internal.Lambda

/** Spacing for an item, chosen by its snippet type, background and offset flag. */
internal class ItemSpacingProvider(private val adapter: UniversalAdapter) :
    Lambda<Int>(1), Function1<Int, Int> {
    override fun invoke(position: Int): Int =
        when (val item = adapter.getItem(position)) {
            is V3ImageTextSnippetDataType22 -> ResourceUtils.h(R.dimen.sushi_spacing_base)
            is HorizontalRvData -> ResourceUtils.h(R.dimen.dimen_0)
            is StaggeredHorizontalData if item.bgColor != null -> ResourceUtils.h(R.dimen.sushi_spacing_base)
            is StaggeredHorizontalData if item.bgColor == null -> ResourceUtils.h(R.dimen.dimen_0)
            is V3ImageTextSnippetDataType41 if item.border == null -> ResourceUtils.h(R.dimen.dimen_0)
            is BaseSnippetData if item.shouldAddOffset == true ->
                ResourceUtils.h(R.dimen.sushi_spacing_loose)

            else -> ResourceUtils.h(R.dimen.sushi_spacing_base)
        }
}
