/*
 * Reacts to LiveData changes in one of three ways, chosen by type, and casts target to the
 * matching kind on every change. A mismatch between type and target throws a ClassCastException.
 * Kind 0 takes a vertical offset for a LocationMapFragment and shifts its location buttons and
 * several rows up by that amount, padding the map to match. Kind 1 shows or hides a
 * NativeOTPActivity's noContentView. Any other kind toggles the loader on a TopUpWalletBinding.
 */
package com.zomato.library.locations.address.v2.views

import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.library.locations.address.v2.models.SearchBarConfig
import com.zomato.lifecycle.Observer2
import com.zomato.android.locationkit.ui.CustomMapFragment
import com.zomato.android.locationkit.ui.CustomMapView
import payments.zomato.paymentkit.databinding.TopUpWalletBinding
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity

class LocationMapObserver(val target: Any, val type: Int) : Observer2<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // A null offset takes the same path as a nonzero one, with 0 used for translation
                // and map padding.
                val offset: Int? = t as Int?
                with(target as LocationMapFragment) {
                    // Only an offset of exactly 0 reaches the else branch. For example, null gives
                    // translationY 0f, and 0 hides both buttons.
                    if (offset == null || offset != 0) {
                        if(showsLocationButtons) {
                            if(selectedPoi==null) {
                                binding.myLocationV2.visibility = View.GONE
                                binding.myLocationV3.visibility = View.GONE
                            } else {
                                binding.myLocationV2.visibility = View.VISIBLE
                                binding.myLocationV3.visibility = View.VISIBLE
                            }
                        } else {
                            // A null anywhere in this chain counts as not bottom, so myLocationV2
                            // is shown and myLocationV3 is hidden.
                            val isBottom = hostRef?.get()?.searchViewModel()?.searchBarConfigLiveData?.value?.searchBarOnBottom==true
                            binding.myLocationV2.visibility = if (!isBottom) View.VISIBLE else View.GONE
                            binding.myLocationV3.visibility = if (isBottom) View.VISIBLE else View.GONE
                        }
                        // For example, offset 120 gives translationY -120f, moving the views up
                        // 120 px, and sets map padding of 120 at top and bottom.
                        val finalOffset = -(offset ?: 0)

                        val animationVal = finalOffset.toFloat()

                        binding.myLocationV2.animate()?.translationY(animationVal)
                        binding.thirteenthRow.animate()?.translationY(animationVal)
                        binding.myLocationV3.animate()?.translationY(animationVal)
                        binding.firstRow.animate()?.translationY(animationVal)
                        binding.eleventhRow.animate().translationY(animationVal)

                        (childFragmentManager.findFragmentById(R.id.map) as? CustomMapFragment)?.let {
                            if (it.view?.findViewById<CustomMapView>(R.id.mapview) != null) {
                                // Padding is applied only when the map fragment's view contains
                                // the CustomMapView.
                                googleMap?.setPadding(0, offset ?: 0, 0, offset ?: 0)
                            }
                        }
                    } else {
                        // INVISIBLE keeps the buttons' layout space, unlike the GONE used above.
                        binding.myLocationV2.visibility = View.INVISIBLE
                        binding.myLocationV3.visibility = View.INVISIBLE
                    }
                }
            }
            1 -> {
                val isShown = t as Boolean?
                with(target as NativeOTPActivity) {
                    // A null value does nothing, not even hiding the keyboard.
                    isShown?.let {isShown ->
                        ActivityUtils2.hideKeyboardFromActivity(this)
                        if(isShown                              )
                            noContentView?.visibility = View.VISIBLE
                        else
                            noContentView?.visibility = View.GONE
                    }
                }
            }
            else -> {
                // This cast is non-null, so a null value throws here.
                val showLoader = t as Boolean
                with(target as TopUpWalletBinding) {
                    loaderButton.showLoader(null, showLoader)
                }
            }
        }
    }
}
