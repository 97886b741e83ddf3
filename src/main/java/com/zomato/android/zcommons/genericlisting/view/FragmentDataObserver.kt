package com.zomato.android.zcommons.genericlisting.view

import android.graphics.Rect
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.home.homelist.DeferredRunnable
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.action.HeaderData

// kind selects which fragment's observer body handles the emitted value
class FragmentDataObserver(val fragment: Fragment, val kind: Int) : Observer2<Any?> {
    /**
     * The cast for each kind must match the type the observed source emits; a mismatch throws
     * ClassCastException here, not where the observer was registered.
     */
    override fun onChanged(p0: Any?) {
        when (kind) {
            0 -> {
                val value = p0 as HeaderData?
                val index = GenericListingFragment.DEFAULT_INDEX
                val fragment = fragment as GenericListingFragment
                fragment.setHeaderData(value)
            }
            1 -> {
                val isSmallState = p0 as Boolean?
                val index = SaveAddressFragment.Companion
                val fragment = fragment as SaveAddressFragment
                with(fragment) {
                    if (shouldAdjustHeight()) {
                        // A null emission for kind 1 throws here when shouldAdjustHeight() is
                        // true; otherwise it reaches the check below.
                        if (isSmallState!!) {
                            ViewUtils.setHeight(binding.rootLayout, ViewUtils.getDisplayHeight())
                        } else {
                            view?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                    }
                    // The layout is refreshed on every emission, even a repeated state, so height
                    // changes made above take effect before the early return.
                    refreshLayout()
                    // Repeated emissions of the same state stop here, so padding and delayed work
                    // run only when the state changes.
                    if (lastState == isSmallState) {
                        return
                    }
                    lastState = isSmallState!!
                    if (isSmallState) {
                        val visibleAreaRect = Rect()
                        binding.rootLayout.getWindowVisibleDisplayFrame(visibleAreaRect)
                        // Any pending deferred work is cancelled first, so a quick run of state
                        // changes leaves only the latest one queued.
                        handler.removeCallbacksAndMessages(null)
                        // The visible frame is measured now, but it is used 50 ms later through
                        // DeferredRunnable.
                        handler.postDelayed(DeferredRunnable(this, visibleAreaRect, 1), 50L)
                    } else {
                        binding.recyclerView.setPadding(0, 0, 0, ResourceUtils.getDimension(R.dimen.sushi_spacing_extra))
                        binding.contentLayout.setPadding(0, 0, 0, 0)
                    }
                }
            }
            else -> {
                val data = p0 as ConfirmLocationFragment.InitModel?
                val index = LocationSearchFragment.Companion
                val fragment = fragment as LocationSearchFragment
                with(fragment) {
                    // The listener is detached only when the fragment is still added and has data
                    // to confirm; a null model is ignored.
                    if (isAdded && data != null) {
                        LocationHelper.getInstance().detach(this)
                        host?.get()?.openConfirmLocation(data)
                    }
                }
            }
        }
    }
}
