/*
 * Turns each value emitted to this observer into a UI action on the fragment it was built with.
 * The integer type, fixed at construction, picks the branch; the value's class does not. Type 0
 * refreshes one row of a SaveAddressFragment's adapter. Type 1 handles a LocationSearchViewModel
 * UI event by opening the confirm-location, new-user or address-form screen. Any other type shows
 * or hides a PaymentOptionsFragment's options view. Each branch casts both the fragment and the
 * value without checking, so the type, fragment and emitted value must match or a
 * ClassCastException is thrown.
 */
package com.zomato.library.locations.address.v2.views

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.library.zomato.jumbo2.Jumbo
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.logging.AppLogger
import com.zomato.android.locationkit.utils.LocationSessionHandler
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.init.AddressFormSourceMapper
import com.zomato.library.locations.newuser.ui.activities.NewUserLocationActivity
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.library.locations.search.ui.LocationSearchViewModel
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

/**
 * One instance serves one screen kind, because the fragment and branch selector cannot change
 * after construction.
 */
class FragmentEventHandler(val fragment: Fragment, val type: Int) : Observer2<Any?> {

    /**
     * In branches 0 and 1 a null value does nothing, since the work sits inside a null-safe scope.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val dataItem: UniversalRvData? = t as UniversalRvData?
                val fragment: SaveAddressFragment = fragment as SaveAddressFragment
                // handling update single item event
                dataItem?.apply {
                    // Skips the update while the fragment is not attached, so adapter work never
                    // runs on a detached screen.
                    if (fragment.isAdded) {
                        fragment.adapter?.apply {
                            // The lookup uses equals. If the item is no longer in the list, for
                            // example after the list was replaced, indexOf returns -1 and the
                            // range check below drops the event.
                            val position = items.indexOf(dataItem)
                            if (position >= 0 && position < items.size) {
                                AppLogger.log("SaveAddressFragment : updateSingleItemEvent : " +
                                                    "adapter.notifyItemChanged(position) : position -> $position")
                                // Rebinds only the matching row instead of the whole list.
                                notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
            1 -> {
                val eventAction: LocationSearchViewModel.UiEvent? = t as LocationSearchViewModel.UiEvent?
                val fragment: LocationSearchFragment = fragment as LocationSearchFragment
                // Only the three event kinds below are acted on; any other UiEvent falls to the
                // empty else branch.
                eventAction?.let { event ->

                    when (event) {
                        is LocationSearchViewModel.UiEvent.StartConfirmLocationEvent -> {
                            // get() on the host reference can return null, and then the event is
                            // dropped without opening anything.
                            fragment.host?.get()?.openConfirmLocation(event.initModel)
                        }
                        is LocationSearchViewModel.UiEvent.StartNewUserLocationEvent -> {
                            // The event is ignored unless the fragment is attached and its
                            // activity is neither finishing nor destroyed, so no launch starts
                            // from a closing activity.
                            fragment.takeIf { it.isAdded }?.activity?.apply {
                                if (!isFinishing && !isDestroyed) {
                                    // tracked only when the starter config carries a source
                                    fragment
                                        .config
                                        ?.source
                                        ?.let { locationSource ->
                                            val sourceName: String? = locationSource.source

                                            // The session is flattened to a string so the event
                                            // carries it as a single field.
                                            // Like the other location events: session in field 4,
                                            // source in field 5.
                                            Jumbo.trackEvent(
                                                ZConsumerTracker.buildBaseEvent().apply {
                                                    eventName = "LocationNewUserAddAddressTapped"
                                                    customField4 = CollectionHelper.asString(LocationSessionHandler.session)
                                                    customField5 = sourceName
                                                }.build()
                                            )
                                        }

                                    val intent = Intent(
                                        this,
                                        NewUserLocationActivity::class.java
                                    )
                                    // The init config travels under the key extra_init_model, and
                                    // the receiving activity must read it with the same key.
                                    intent.putExtra(
                                        "extra_init_model",
                                        event.initConfig
                                    )
                                    // With CLEAR_TOP and SINGLE_TOP, an existing
                                    // NewUserLocationActivity in the task is reused. Activities
                                    // above it are finished and the intent goes to that instance
                                    // instead of a second copy being created.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                    // The launch goes through the activity, not the fragment, so
                                    // the result with request code 2 comes back to the activity's
                                    // onActivityResult.
                                    startActivityForResult(intent, 2)
                                }
                            }
                        }
                        is LocationSearchViewModel.UiEvent.EmptyEvent -> {
                            // Uses the same attached, not-finishing and not-destroyed guard as the
                            // new-user branch, written as a takeIf chain.
                            fragment.takeIf { it.isAdded }?.activity?.
                            takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                                val source = fragment.config ?.source
                                // The config's source may be null and is mapped to the address
                                // form's own source type before the init model is built.
                                val addressFormSource = AddressFormSourceMapper.map(source)
                               val initModel = AddressFormInitModel(source = addressFormSource)
                                // Request code 12312 identifies this launch when its result
                                // returns to the activity.
                                AddressFormActivity.start(activity, initModel,
                                    12312
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            else -> {
                // Every type other than 0 or 1 reaches this branch, so the fragment must be a
                // PaymentOptionsFragment.
                val fragment: PaymentOptionsFragment = fragment as PaymentOptionsFragment
                val isVisible = t as Boolean?
                fragment.optionsView?.apply {
                    // True shows the options view. False sets it to GONE, which also removes it
                    // from the layout.
                    visibility = if (isVisible!!) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
