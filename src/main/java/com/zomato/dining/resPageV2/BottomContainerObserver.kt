/*
 * Builds the page's bottom bar from each BottomContainer emission. A null emission hides the whole
 * container. Otherwise it shows the optional snackbar, binds both buttons, and sets the divider,
 * background and buttons-row visibility from which buttons are present. The fragment's
 * snackbarSnippet field lasts across emissions, so the previous snackbar can be removed before the
 * new one is added. Click listeners are set again on every emission, replacing the earlier ones.
 */
package com.zomato.dining.resPageV2

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.zStories.ShareClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3

class BottomContainerObserver(private val fragment: ResPageV2Fragment) : Function1<BottomContainer?, Unit> {
    override fun invoke(bottomContainerData: BottomContainer?) {
        if (bottomContainerData != null) {
            fragment.binding.bottomContainer.visibility = View.VISIBLE
            val data = bottomContainerData.bottomSnackbar
            if (data != null) {
                fragment.binding.snackbarContainer.visibility = View.VISIBLE
                // Each emission builds a new snackbar view instead of binding the new data to the
                // old one.
                val snackbar = SnackbarSnippetType3(fragment.requireContext())
                snackbar.setData(data)
                fragment.snackbarSnippet?.let { fragment.binding.snackbarContainer.removeView(it) }
                fragment.snackbarSnippet = snackbar
                fragment.snackbarSnippet?.let {
                    // A new snackbar is added on every non-null emission; the previous one is
                    // removed above, so only the latest snackbar stays in the container.
                    fragment.binding.snackbarContainer.addView(it)
                    val backgroundColor = ViewUtils2.getColorFromToken(fragment.context, ColorToken.COLOR_SURFACE_PRIMARY)
                    // The rounded background uses the size_25 dimension and the primary surface
                    // color token.
                    ViewUtils2.setRoundedBackground(ResourceUtils.getDimension(R.dimen.size_25), backgroundColor, it)
                    ViewUtils2.applyClipOutline(it)
                }
            } else fragment.binding.snackbarContainer.visibility = View.GONE

            fragment.binding.button1Container.setMultiLineButtonDataWithVisibility(bottomContainerData.button1)
            fragment.binding.button2Container.setMultiLineButtonDataWithVisibility(bottomContainerData.button2)

            // The divider only shows between two buttons: with both buttons it is VISIBLE, and
            // with one or none it is GONE.
            if (bottomContainerData.button2 != null && bottomContainerData.button1 != null) {
                fragment.binding.dividerView.visibility = View.VISIBLE
            } else {
                fragment.binding.dividerView.visibility = View.GONE
            }

            // When a context exists, bgColor is resolved through ViewUtils2; when context is null,
            // the ?: branch supplies the color from the sushi_grey_100 resource instead.
            fragment.binding.bottomContainer.setBackgroundColor(
                fragment.context?.let {
                    ViewUtils2.resolveColor(it, bottomContainerData.bgColor)
                } ?: ResourceUtils.b(fragment.context, R.color.sushi_grey_100)
            )

            if (bottomContainerData.button1 != null || bottomContainerData.button2 != null) {
                fragment.binding.buttonsContainer.visibility = View.VISIBLE
            } else {
                fragment.binding.buttonsContainer.visibility = View.GONE
            }

            // Tracking
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackImpression(bottomContainerData.button1)
            }
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackImpression(bottomContainerData.button2)
            }

            // Indexes 0 and 1 tell the listeners which button was tapped, and both listeners
            // receive the whole bottomContainerData.
            fragment.binding.button1Container.setOnClickListener(BottomButtonClickListener(0, fragment, bottomContainerData))
            fragment.binding.button2Container.setOnClickListener(ShareClickListener(1, fragment, bottomContainerData))
        } else {
            fragment.binding.bottomContainer.visibility = View.GONE
        }
    }
}
