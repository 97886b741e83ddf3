/*
 * Lets one listener class serve four click sources. Branch 0 centres the dining map on the user,
 * or falls back to the icon's action. Branch 1 dispatches a live-event button's actions, branch 2
 * forwards a crystal snippet click, and any other actionType forwards a res card button click.
 * Each branch casts its arguments, so argument types that don't match actionType fail with an
 * exception only when the view is clicked.
 */
package com.zomato.dining.maps.view

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.google.android.gms.maps.model.LatLng
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.dining.zomatoLive.ZLiveEventDescriptionFragment
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData

// actionType picks the click source; firstArg and secondArg hold the objects used by that case.
class SnippetClickListener(
    @JvmField val actionType: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : View.OnClickListener {

    /**
     * Fixes actionType to 2 and swaps the argument order. For example,
     * SnippetClickListener(snippet, icon) stores firstArg = icon and secondArg = snippet, which
     * matches the casts in branch 2.
     */
    constructor(crystalSnippetType5: CrystalSnippetType5?, iconData: IconData?) : this(2, iconData, crystalSnippetType5)

    override fun onClick(view: View?) {
        val uiKitDataProvider = UIKitDataTrackerProviderImpl
        when (actionType) {
            0 -> {
                val diningMapsFragment = secondArg as DiningMapsFragment
                val iconData = firstArg as IconData
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(uiKitDataProvider, iconData, null, 14)
                }
                // The fragment is notified before the location check, so this runs in both
                // outcomes.
                diningMapsFragment.onCurrentLocationIconClicked()
                if (LocationHelper.isLocationReady()) {
                    diningMapsFragment.locationPromptView?.visibility = View.GONE

                    val userLatLng = LatLng(
                        LocationHelper.instance.coordinates.latitude,
                        LocationHelper.instance.coordinates.longitude
                    )
                    // LatLng equality compares both coordinates, so the animation is skipped only
                    // when the camera already targets the user's exact position. A null map or
                    // camera position makes this comparison true and requests the animation to
                    // zoom 15.
                    if (diningMapsFragment.googleMap?.cameraPosition?.target != userLatLng) {
                        diningMapsFragment.animateCameraTo(userLatLng, 15f)
                    }
                } else {
                    // Without a ready location, the icon's own action goes to the view model
                    // instead. Nothing happens if either the action or the view model is null.
                    val clickAction = iconData.clickAction
                    if (clickAction != null) {
                        diningMapsFragment.viewModel?.handleMapClickActions(clickAction, diningMapsFragment.activity)
                    }
                }
            }
            1 -> {
                // Branch 1 stores the fragment first and the button second, the reverse of branch
                // 0's order.
                val zLiveEventDescriptionFragment = firstArg as ZLiveEventDescriptionFragment
                val buttonData = secondArg as ButtonData
                val binding = zLiveEventDescriptionFragment.binding
                // A null binding or root context means the click is silently ignored.
                if (binding != null) {
                    val context = binding.rootLayout.context
                    if (context != null) {
                        // The primary action goes first, then each secondary action in list order,
                        // all with the same context. A null v.a skips every dispatch.
                        v.a?.handleActionClick(context, buttonData.clickAction)

                        val secondaryClickActions = buttonData.secondaryClickActions
                        if (secondaryClickActions != null) {
                            for (actionItemData in secondaryClickActions) {
                                v.a?.handleActionClick(context, actionItemData)
                            }
                        }
                    }
                }
            }
            2 -> {
                val crystalSnippetType5 = secondArg as CrystalSnippetType5
                val iconData = firstArg as IconData
                // The interaction callback runs only when a listener is set, but the tracking step
                // below runs regardless.
                val interaction = crystalSnippetType5.interaction
                if (interaction != null) {
                    // The icon's action wins and the snippet data's action is the fallback. The
                    // callback may still receive null if both are missing.
                    var clickAction = iconData.clickAction
                    if (clickAction == null) {
                        clickAction = crystalSnippetType5.snippetData?.clickAction
                    }
                    interaction.onCrystalSnippetType5Clicked(clickAction)
                }

                // Tracking follows the callback and is skipped when the icon disables click
                // tracking or v.a is null.
                if (!iconData.disableClickTracking() && v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(uiKitDataProvider, iconData, null, 14)
                }
            }
            else -> {
                // Any actionType other than 0, 1 or 2 lands here and expects the res card as
                // firstArg.
                val zV2ResCardType13 = firstArg as ZV2ResCardType13
                val interaction = zV2ResCardType13.interaction
                if (interaction != null) {
                    // secondArg may be null here, and the callback then receives a null action.
                    val imageTitleWithGradientData = secondArg as ImageTitleWithGradientData?
                    interaction.onZV2ResType13RightButtonClicked(imageTitleWithGradientData?.clickAction)
                }
            }
        }
    }
}
