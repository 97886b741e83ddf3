package com.zomato.dining.search.filters

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.dining.search.tracking.DiningFilterTracker
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetType80
import com.zomato.ui.lib.organisms.snippets.rescards.v2type18.ResCardType18View

// Shared click listener; index selects which kind of target is handled.
class ClickRouter(val target: Any, val index: Int) : View.OnClickListener {
    /**
     * Each index fixes the type target is cast to; a listener built with a mismatched index and
     * target fails with ClassCastException on the first click.
     */
    override fun onClick(v: View?) {
        when (index) {
            // The current filter group is passed to clear-all only when the left pane is hidden
            // and a filter manager exists; otherwise null goes through. The selected container's
            // model id wins over selectedModelId.
            0 -> { val f = target as DiningFilterFragment; f.trackFilterAction(DiningFilterTracker.FilterAction.ClearAll); val p = f.filterManager; val a = if (f.shouldHideLeftPane() && p != null) { val key = f.selectedContainer?.modelID ?: f.selectedModelId; p.itemsByModel[key] } else null; f.viewModel?.onFilterDialogClearAllClicked(a, null); f.notifyFilterClosed() }
            // No caller builds kind 1 and its view (ImageTextSnippetType1) exists nowhere in the
            // tree, so it is neutral.
            1 -> Unit
            // With overlay tracking data present, the click is tracked on the image data instead
            // of the whole snippet; nothing is tracked while AtomicUiKit.dataTrackerProvider is null.
            2 -> { val h = target as ZV2ImageTextSnippetType19; val c = h.data?.overlayContainerData?.trackingDataList; val provider = if (AtomicUiKit.dataTrackerProvider != null) UIKitDataTrackerProviderImpl else null; if (!c.isNullOrEmpty()) { provider?.trackClick(h.data?.imageData) } else { provider?.trackClick(h.data) }; h.interaction?.onZV2ImageTextSnippetType19Clicked(h.data , h); }
            // Fires the snippet's own click handling rather than calling an interaction method
            // here.
            3 -> { val t = target as ZV3ImageTextSnippetType57; t.performClick() }
            4 -> { val t = target as ZV3ImageTextSnippetType80; t.interaction?.onV3ImageTextSnippetType80Click(t.data) }
            else -> { val z = target as ResCardType18View; z.cardData?.let { z.interaction?.onZV2ResCardType18Click(it) } }
        }
    }
}
