/*
 * Routes a click to one of two handlers, chosen by kind. Kind 0 reads target as a
 * UserAddressViewHolder and payload as the UserAddressesActivity, then shows a menu of the
 * address's actions. Every other kind reads target as an OpenCelebrationsFlowFragment and payload
 * as its flow data, then starts the celebration views. The casts happen only inside onClick, so a
 * kind that does not match its target and payload throws ClassCastException on the first tap, not
 * when the listener is built.
 */
package com.zomato.library.locations.address.ui.viewholder

import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.camera.view.CelebrationAnimationsRunnable
import com.application.zomato.district.R
import com.zomato.library.locations.address.ui.UserAddressMenuListener
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.address.ui.items.UserAddressItem
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.walletkit.celebrationsFlow.CelebrationTransitionListener
import com.zomato.walletkit.celebrationsFlow.OpenCelebrationsFlowData
import com.zomato.walletkit.celebrationsFlow.OpenCelebrationsFlowFragment

class MultiActionClickListener(val kind: Int, val target: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(v: View) {

        // kind 0 opens the address options menu, any other kind plays the celebration flow
        when(kind) {
            0 -> onAddressOptionsClick((target as UserAddressViewHolder).item, v, payload)
            else -> onCelebrationClick(target as OpenCelebrationsFlowFragment, payload as OpenCelebrationsFlowData)
        }
    }

    /**
     * Does nothing when the holder has no item, or when the activity's addresses list is null or
     * has no entry with the item's id. The menu listener is given the activity's matching address,
     * not item.userAddress.
     */
    private fun onAddressOptionsClick(item: UserAddressItem?, view: View, listener: Any) {
        if (item == null) return
        val activity = listener as UserAddressesActivity
        val userAddress = item.userAddress
        val id = userAddress.id
        val address = activity.addresses?.firstOrNull { it.id == id } ?: return
        val popupMenu = PopupMenu(activity, view, Gravity.END)
        popupMenu.inflate(R.menu.account_page_address_options)
        val actionsList = userAddress.actionsList
        if (actionsList != null) {
            val menu = popupMenu.menu
            // Each server action becomes a menu item whose id is its index in actionsList, so the
            // menu listener can map a tapped id back to that action.
            for (i in 0 until actionsList.size) {
                menu.add(0, i, 0, actionsList[i].text)
            }
        }
        popupMenu.setOnMenuItemClickListener(UserAddressMenuListener(activity, address, item))
        popupMenu.show()
    }

    private fun onCelebrationClick(fragment: OpenCelebrationsFlowFragment, data: OpenCelebrationsFlowData) {
        val transitionComposition = fragment.transitionComposition
        if (transitionComposition != null && fragment.showcaseLottie3Composition != null) {
            fragment.transitionAnimationView?.setComposition(transitionComposition)
            fragment.showcaseLottie3View?.setComposition(fragment.showcaseLottie3Composition!!)
            // A missing repeat count falls back to 0, so the Lottie view plays its animation once
            // without repeating.
            fragment.showcaseLottie3View?.repeatCount =
                data.mediaShowcaseLottie3?.animationData?.themedAnimationData?.repeatCount ?: 0
            fragment.showcaseLottie1View?.repeatCount =
                data.mediaShowcaseLottie1?.animationData?.themedAnimationData?.repeatCount ?: 0
            fragment.showcaseLottie3View?.visibility = View.VISIBLE
            fragment.transitionAnimationView?.visibility = View.VISIBLE
            fragment.showcaseLottie1View?.visibility = View.GONE
            fragment.showcaseOverlayView?.visibility = View.GONE
            // post delays the start until the queued message runs, after the visibility changes
            // above have been applied.
            fragment.showcaseLottie3View?.post(CelebrationAnimationsRunnable(fragment, 7))
            fragment.transitionAnimationView?.addAnimatorListener(CelebrationTransitionListener(fragment, data))
        } else {
            fragment.showcaseOverlayView?.visibility = View.GONE
            fragment.showcaseLottie1View?.visibility = View.GONE
            fragment.showcaseLottie3View?.visibility = View.GONE
            fragment.transitionAnimationView?.visibility = View.GONE
            fragment.bindData(data)
            // INVISIBLE, unlike GONE, keeps the container in layout, so it is measured before the
            // posted task runs.
            fragment.contentContainer?.visibility = View.INVISIBLE
            fragment.contentContainer?.post(com.facebook.appevents.codeless.PostedViewTask(fragment, 7))
        }
    }

}
