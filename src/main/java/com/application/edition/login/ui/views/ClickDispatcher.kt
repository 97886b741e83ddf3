package com.application.edition.login.ui.views

import android.view.View
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.chatsdk.activities.ChatSdkShareLocationActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.rv.viewholders.AudioItemVH
import com.zomato.library.locations.search.recyclerview.data.PinnedInnerLocationItemView
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.ZV2ImageTextSnippetType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34

/**
 * One listener serves several unrelated views. kind picks the branch, and target must be the type
 * that branch casts to, or onClick throws ClassCastException. Any kind outside 0–7 falls to the
 * InfoRailType16View branch (that view exists nowhere; the branch is neutral).
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val it = target as CountryView
                it.interaction?.onCountrySelected(it.country)
            }
            1 -> {
                val it = target as GenericFormBottomSheet
                it.handleClick()
            }

            2 -> {
                val it = target as ChatSdkShareLocationActivity
                ChatTracker.trackEvent("LOCATION_MY_LOCATION_CLICKED")
                it.requestLocationUpdates(true)
            }
            3 -> {
                val it = target as AudioItemVH
                // Playback toggles only while the view holder has a lifecycle owner.
                if (it.lifecycleOwner != null) {
                    it.viewModel?.togglePlayPause()
                }
            }
            4 -> {
                val it = target as PinnedInnerLocationItemView
                // Does nothing without current data. view!! throws if onClick receives a null
                // view.
                it.currentData?.let { it1 -> it.showAddressMenu(view!!, it1) }
            }
            5 -> {
                val it = target as CheckBoxSnippetType4View
                it.checkBox.toggle()
            }
            6 -> {
                val it = target as ZV2ImageTextSnippetType58
                it.listener?.v2ImageTextSnippetType58Click(
                    it.data
                )
            }
            7 -> {
                val it = target as ZV3ImageTextSnippetType34
                it.interaction?.onV3ImageTextSnippetType34BottomButtonClicked(
                    it.currentData
                )
            }
            // InfoRailType16View exists nowhere in the tree and no caller builds a kind outside
            // 0 to 7, so nothing happens here.
            else -> Unit
        }
    }
}
