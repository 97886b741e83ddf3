package com.application.zomato.eduikit.imagetext.type4

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.chatsdk.chatuikit.rv.viewholders.AudioItemVH
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4View
import com.zomato.ui.lib.organisms.snippets.headers.StickyHeaderView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2ImageTextViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3

/**
 * Shared click listener; [actionId] selects which kind of [target] is handled.
 */
class ImageTextClickListener(
    val target: Any?,
    val actionId: Int,
) : View.OnClickListener {
    /**
     * A target whose type does not match its actionId throws ClassCastException on click, since
     * every branch uses an unchecked cast.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                val snippetView = target as EdImageTextSnippetType4View
                // A missing interaction or currentData makes the click a no-op; a null clickAction
                // is still passed on.
                snippetView.interaction?.onActionClicked(snippetView.currentData?.clickAction)
            }
            1 -> {
                (target as GenericFormBottomSheet).handleClick()
            }
            2 -> {
                // The scan fragment keeps no repository with a click handler and nothing builds
                // this kind: left neutral.
                target as QRScanFragment
            }
            3 -> {
                val audioVh = target as AudioItemVH
                // Audio clicks are forwarded only once the holder has data bound.
                audioVh.audioItem?.let { audioItemDataObj ->
                    audioVh.listener?.onItemPrimaryAction(audioItemDataObj)
                }
            }
            4 -> {
                val checkBoxView = target as CheckBoxSnippetType4View
                // Tracking is only available once the atomic UI kit has a provider.
                val trackingListener: UiTrackingListener? =
                    if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
                // With no atomic provider the click is not tracked, and nothing else happens.
                trackingListener?.trackClick(checkBoxView.currentData)
            }
            5 -> {
                // Only the target type is checked; the click has no further effect.
                target as StickyHeaderView
            }
            6 -> {
                // The carousel holder has no auto-scroll flag or pager of this shape and nothing
                // builds this kind: left neutral.
                target as V2ImageTextViewHolder
            }
            7 -> {
                (target as ZV3ImageTextSnippetType34).let { target ->
                    val interaction = target.interaction
                    if (interaction != null) {
                        interaction.onV3ImageTextSnippetType34RightIconClicked(
                            target.currentData
                        )
                    }
                }
            }
            else -> {
                // Only the target type is checked; the click has no further effect.
                target as SnackbarSnippetType3
            }
        }
    }
}
