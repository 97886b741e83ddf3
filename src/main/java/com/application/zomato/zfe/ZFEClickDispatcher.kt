/*
 * Routes one View.OnClickListener type to many different views: the integer variant picks a branch
 * of onClick, and that branch casts target to the type it expects and forwards the click to that
 * object's view model, interaction callback or own method. Target and variant are fixed at
 * construction, so each instance always runs the same branch. Only callers keep each variant
 * matched to its target type; a mismatch fails the cast when the view is clicked.
 */
package com.application.zomato.zfe

import android.view.View
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.photos.photos.view.CameraMode
import com.zomato.chatsdk.chatuikit.molecules.AttachmentIconView
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.search.recyclerview.LocationListAdapter
import com.zomato.reviewsFeed.ReviewActivity
import com.zomato.sushilib.molecules.inputfields.RadioDropdownItem
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.form.type1.FormSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type5.ZV4ImageTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.share.type1.ShareSnippetType1View

/**
 * Click listener shared by several views; [variant] selects the action run on [target].
 */
class ZFEClickDispatcher(val target: Any, val variant: Int) : View.OnClickListener {
    constructor(activity: ReviewActivity, data: ButtonData) : this(activity, 5)

    override fun onClick(v: View) {
        // Variants 0 and 5 do nothing, and any value outside 0 to 9, negatives included, falls to
        // the share branch.
        when (variant) {
            0 -> {
                // no action
            }
            1 -> {
                val ca = target as CameraActivity
                ca.viewModel?.setCameraMode(CameraMode.VIDEO)
            }
            2 -> {
                val pVH = target as AttachmentIconView
                val itemData = pVH.data
                if (itemData != null) {
                    val kind = itemData.iconType
                    // The callback runs only when both the item data and its icon type are
                    // present.
                    if (kind != null) { pVH.interaction?.onAttachmentClicked(kind) }
                }
            }
            3 -> {
                val fragment = target as ConfirmLocationFragment
                // A null combinedState passes the first test and a null button passes the second,
                // so the query is cleared unless the state is true or the action is disabled with
                // 1.
                if (fragment.viewmodel.combinedState.value != true &&
                    fragment.viewmodel.secondaryButton.value?.isActionDisabled != 1) {
                    fragment.viewmodel.setSearchQuery("")
                }
            }
            4 -> {
                val adapter = target as LocationListAdapter
                adapter.interaction?.onSearchTextChanged("location_page")
            }
            5 -> {
                // no action
            }
            6 -> {
                val rdi = target as RadioDropdownItem
                rdi.compoundButton?.performClick()
            }
            7 -> {
                val fsv = target as FormSnippetView
                fsv.handleClick()
            }
            8 -> {
                val snippet = target as ZV3ImageTextSnippetType34
                snippet.interaction?.onV3ImageTextSnippetType34TooltipButtonClicked(snippet.currentData)
            }
            9 -> ZV4ImageTextSnippetType5.notifyMiddleClicked(target as ZV4ImageTextSnippetType5)
            else -> {
                val view = target as ShareSnippetType1View
                view.interaction?.onShareButtonTapped(view.currentData)
            }
        }
    }
}
