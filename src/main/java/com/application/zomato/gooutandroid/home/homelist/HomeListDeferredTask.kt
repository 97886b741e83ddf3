/*
 * Runs deferred work chosen by kind. Kind 0 applies a switched tab's layout type and post body to
 * the home view model's request, clears the postback params, refetches home data and animates the
 * list back to full scale and opacity. Any other kind sets the bottom padding of the save-address
 * list and content layout from the gap between the save button's on-screen bottom and the payload
 * rect's bottom.
 */
package com.application.zomato.gooutandroid.home.homelist

import android.graphics.Rect
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.quavaren.snippetregistrykt.protos.SwitchTabActionData
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.ui.atomiclib.utils.ViewUtils2

// kind 0: tab switch on the home list; otherwise: bottom paddings on the save address screen
class HomeListDeferredTask(
    private val fragment: Fragment,
    private val payload: Parcelable?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The casts throw if a caller pairs a kind with the wrong fragment type.
                fragment as HomeListFragment
                val viewModel = fragment.viewModel
                viewModel.setRefreshSource("tab_switch")
                // A null payload is allowed here and yields an empty layout type and an empty post
                // body.
                val tabData = payload as SwitchTabActionData?
                val layoutType = tabData?.layout_type ?: ""
                viewModel.requestManager.layoutType = layoutType
                val postBody = tabData?.post_body ?: LinkedHashMap()
                viewModel.postBody = postBody
                // The current request is copied with the new post body before fetchHomeData runs,
                // so the refetch is issued only after the layout type and body are in place.
                viewModel.requestManager.currentRequest =
                    viewModel.requestManager.currentRequest.copy(post_body = postBody)
                viewModel.setPostbackParams("")
                viewModel.fetchHomeData(viewModel.refreshSource)
                // Animates the list to scale 1 and alpha 1 over 300 ms; a null binding skips the
                // animation.
                fragment.binding?.recyclerView?.animate()
                    ?.scaleX(1f)
                    ?.scaleY(1f)
                    ?.alpha(1f)
                    ?.setDuration(300L)
                    ?.start()
            }
            else -> {
                fragment as SaveAddressFragment
                // This branch needs a Rect; a null or other payload throws at this cast.
                val rect = payload as Rect
                val recyclerViewBottomPadding = fragment.binding.recyclerView.paddingBottom
                // Bottom padding is the save button's screen bottom plus the current padding
                // minus rect.bottom, e.g. 900 + 40 - 800 = 140.
                fragment.binding.recyclerView.setPadding(
                    0,
                    0,
                    0,
                    (ViewUtils2.getBottomOnScreen(fragment.binding.buttonSaveAddress) + recyclerViewBottomPadding - rect.bottom)
                )
                // The content layout gets the same gap but without the list's previous padding;
                // with the numbers above, 900 - 800 = 100.
                fragment.binding.contentLayout.setPadding(
                    0,
                    0,
                    0,
                    ViewUtils2.getBottomOnScreen(fragment.binding.buttonSaveAddress) - rect.bottom
                )
            }
        }
    }
}
