/*
 * Applies a show or hide loader state to one adapter item when posted to a view. The position is
 * read from the shared Ref.IntRef only at run time, so changes made after posting are picked up.
 */
package com.zomato.dining.commons.ui

import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.RvPayloadData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3Data
import kotlin.jvm.internal.Ref

class ProgressLoaderRunnable(
    private val provider: DiningSnippetInteractionProvider,
    private val snippetPosition: Ref.IntRef,
    private val adapter: UniversalAdapter,
    private val showLoader: Boolean
) : Runnable {
    override fun run() {
        provider.activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return

        val position = snippetPosition.element
        // With five items, positions 0 to 4 go ahead, while -1 or 5 returns without any update.
        if (position <= -1 || position >= adapter.getDataCount()) return

        val data = AndroidUtils.getSafeItem(position, adapter.items)
        val snippet = data as? ResCardV2Type3Data

        // An item of another type keeps its fields, but the payload update still runs.
        snippet?.showProgressLoader = showLoader
        adapter.updateItemWithPayload(position, RvPayloadData(showLoader))
    }
}
