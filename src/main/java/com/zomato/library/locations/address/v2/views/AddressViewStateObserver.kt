/*
 * Renders observed values into one of three fragments, with the branch number choosing both the
 * cast and the handling. The first branch shows a toast after hiding the keyboard. The second
 * sends a current location result to the search host and then attaches a map after a short delay.
 * The third binds a sticky header into the payment fragment's container, title, image and
 * checkbox. On that path the data is tracked once, the container gets fallback color and corner
 * radius, and click and checked listeners are reattached on each emission.
 */
package com.zomato.library.locations.address.v2.views

import android.content.res.ColorStateList
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.application.zomato.eduikit.spotlightsnippet.type1.MultiSnippetClickListener
import com.application.zomato.gooutandroid.init.atomic.GoOutTrackingProvider
import com.zomato.android.zcommons.filters.viewholders.FilterCheckedChangeListener
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.library.locations.tracking.LocationTrackerImpl
import com.zomato.lifecycle.Observer2
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.bindImageData
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getDimenPixelSize
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setRoundedCorners
import kotlin.Pair
import payments.zomato.paymentkit.paymentspagev5.data.StickyHeader
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

/**
 * Shared observer whose behaviour is selected by [branch]:
 * 0 = save address message, 1 = current location result, else = payment sticky header.
 */
class AddressViewStateObserver(val fragment: Fragment, val branch: Int) : Observer2<Any?> {

    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                val message = value as String?
                val saveAddressFragment = fragment as SaveAddressFragment
                // A null message or a detached fragment shows nothing and leaves the keyboard as
                // it is.
                if (message != null && saveAddressFragment.isAdded) {
                    KeyboardHelper.hideKeyboard(saveAddressFragment.activity)
                    Toast.makeText(saveAddressFragment.context, message, Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val pair = value as Pair<*, *>?
                val searchFragment = fragment as LocationSearchFragment
                // The event is tracked on every emission, before the null and attachment checks.
                LocationTrackerImpl.trackEvent("location_search_show_current_location")
                if (pair != null && searchFragment.isAdded) {
                    // A non-null first element must be a ConfirmLocationFragment.InitModel and
                    // opens confirmation; a null one resets the address presenter instead.
                    if (pair.first != null) {
                        searchFragment.host?.get()?.openConfirmLocation(pair.first as ConfirmLocationFragment.InitModel)
                    } else {
                        searchFragment.host?.get()?.addressPresenter?.notifyReset()
                    }
                    // In both cases the map is attached 200 ms later with the pair's second
                    // element, posted through the binding root view.
                    ViewUtils.getRoot(searchFragment.binding).postDelayed({ searchFragment.attachMapFragment(pair.second) }, 200L)
                }
            }
            else -> {
                val header = value as StickyHeader?
                val paymentFragment = fragment as PaymentOptionsFragment
                // Stays false unless header data is present, so only an empty header hides the
                // divider.
                var showDivider = false
                val data = header?.imageTextCheckBox3Data
                if (data != null) {
                    // The isTracked flag makes the tap event fire at most once per data object,
                    // even across repeated emissions. With no tracking provider registered, the
                    // flag is still set and nothing is tracked.
                    if (!data.isTracked) {
                        val tracker = if (AtomicInitKt.trackingProvider != null) GoOutTrackingProvider else null
                        tracker?.trackTapWithDefaults(data)
                        data.isTracked = true
                    }
                    paymentFragment.container?.let { container ->
                        val context = paymentFragment.context
                        // With no context, or when bgColor does not resolve, the background falls
                        // back to sushi_white.
                        container.setBackgroundColor(
                            when (context) {
                                null -> {
                                    ResourceUtils.getColor(paymentFragment.context, R.color.sushi_white)
                                }
                                else -> {
                                    context.resolveColor(data.bgColor) ?: ResourceUtils.getColor(paymentFragment.context, R.color.sushi_white)
                                }
                            }
                        )
                    }
                    val cornerRadius = data.cornerRadius
                    // A given radius is converted from dp to pixels. Otherwise the
                    // sushi_spacing_base dimension is used, and with no context the corners end up
                    // at 0.
                    val cornerRadiusPx: Int? = if (cornerRadius != null) {
                        dpToPx(cornerRadius)
                    } else {
                        paymentFragment.context?.let { getDimenPixelSize(R.dimen.sushi_spacing_base, it) }
                    }
                    setRoundedCorners(cornerRadiusPx?.toFloat() ?: 0.0f, 0, paymentFragment.container)
                    paymentFragment.titleView.bindTextData(
                        ZTextData.create(15, data.titleData, textColorRes = R.color.sushi_grey_900)
                    )
                    paymentFragment.leftImage.bindImageData(data.leftImage, 1.0f)
                    val checkBoxData = data.checkBoxData
                    if (checkBoxData != null) {
                        paymentFragment.checkBox?.setCheckBoxData(ZCheckboxData.create(checkBoxData))
                        paymentFragment.checkBox?.visibility = View.VISIBLE
                    } else {
                        paymentFragment.checkBox?.visibility = View.GONE
                    }
                    // The tint comes from the checkbox data's color when it is set and resolves,
                    // and otherwise from sushi_green_500.
                    val color = data.checkBoxData?.color?.let {
                        paymentFragment.context?.resolveColor(it)
                    } ?: ResourceUtils.getColor(paymentFragment.context, R.color.sushi_green_500)
                    paymentFragment.checkBox?.apply {
                        // A single empty state set matches every state, so this one color tints
                        // the box whether it is checked or not.
                        buttonTintList = ColorStateList(arrayOf(IntArray(0)), intArrayOf(color))
                    }
                    // A null checkbox data or a null isChecked leaves the box unchecked.
                    paymentFragment.checkBox?.isChecked = data.checkBoxData?.isChecked == true

                    // Both listeners are set anew on every emission, replacing any earlier ones.
                    paymentFragment.container?.setOnClickListener(MultiSnippetClickListener(paymentFragment, 10))
                    paymentFragment.checkBox?.setOnCheckedChangeListener(FilterCheckedChangeListener(1, data, paymentFragment))
                    showDivider = true
                }
                // When data is present, the divider's visibility is left as it was rather than
                // forced visible.
                if (!showDivider) {
                    paymentFragment.divider?.visibility = View.GONE
                }
            }
        }
    }
}
