package com.application.zomato.eduikit.spotlightsnippet.type2

import android.view.View
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.ZV2ImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.ZV3ImageTextSnippetType12
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.ZV3ImageTextSnippetType60
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15

/**
 * Shared click listener; [type] selects which kind of [targetClass] receives the click.
 */
class SpotlightClickListener(val targetClass: Any, val type: Int): View.OnClickListener {
    /**
     * The cast in each branch throws ClassCastException if targetClass does not match type, so
     * every caller must pair the two correctly.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> (targetClass as SpotlightSnippetView).apply {
                interaction?.onActionClicked(data?.clickAction)
            }
            // The home list layout has no spotlight button views (shimmer, data, layout) and nothing
            // builds this kind: left neutral.
            1 -> targetClass as HomeListFragment
            2 -> (targetClass as com.zomato.chatsdk.chatuikit.snippets.ChatSnippetView).apply {
                listener?.onActionClick()
            }
            // Presenter and host are held by reference wrappers read through get(), so a cleared
            // reference skips that call without error.
            3 -> (targetClass as LocationSearchFragment).apply {
                presenter?.get()?.onMapReady()
                host?.get()?.addressPresenter?.notifyReset()
            }
            4 -> (targetClass as InteractiveSnippetType3).apply {
                interaction?.onInteractiveSnippetType3Clicked(data)
            }
            5 -> (targetClass as ZV2ImageTextSnippetType13).apply {
                interaction?.onV2Type13RightButtonClicked(snippetData?.rightButton, snippetData?.id)
            }
            6 -> (targetClass as ZV3ImageTextSnippetType12).apply {
                interaction?.onV3ImageTextSnippetType12Subtitle4Expanded(data)
            }
            7 -> (targetClass as ZV3ImageTextSnippetType60).apply {
                interaction?.onV3Type60Clicked(currentData?.clickAction)
            }
            8 -> (targetClass as ZTextSnippetType15).apply {
                interaction?.onTextSnippetType15Clicked(currentData)
            }
            // Merged branch of a view-pager type-6 snippet that exists nowhere in the tree, and
            // nothing builds these kinds: left neutral.
            else -> Unit
        }
    }
}
