/*
 * Applies observed values to fragment UI in one of three ways, chosen by the branch number given
 * at construction and matched to the fragment type that branch casts to. One branch forwards text
 * into the save address view model. Another switches the search bar between its loading and idle
 * looks, and the last shows the gift card overlay with new data.
 */
package com.zomato.library.locations.address.v2.views

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer2
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment

/**
 * Shared observer whose behaviour is selected by [branch]:
 * 0 = save address text, 1 = search bar progress, else = gift card overlay.
 */
class AddressSearchObserver(val fragment: Fragment, val branch: Int) : Observer2<Any?> {

    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                val text = value as String?
                val saveAddressFragment = fragment as SaveAddressFragment
                // The text reaches textLiveData only when updateItems returns true, so a false
                // result drops this emission.
                if (saveAddressFragment.updateItems()) {
                    saveAddressFragment.viewmodel.textLiveData.setValue(text)
                }
            }
            1 -> {
                val isLoading = value as Boolean?
                val searchFragment = fragment as LocationSearchFragment
                // A null loading flag leaves the search bar untouched.
                if (isLoading != null) {
                    val searchBar = searchFragment.binding.searchBar
                    searchBar.isRightContainerSuppressed = isLoading
                    // The icons are only hidden here; when loading ends, this branch sets no
                    // visibility on them.
                    if (isLoading) {
                        searchBar.rightIcon.visibility = View.GONE
                        searchBar.secondaryRightIcon.visibility = View.GONE
                    }
                    searchBar.progressView.visibility = if (isLoading) View.VISIBLE else View.GONE
                    // The clear button is only shown while not loading and with text entered
                    searchBar.clearButton.visibility =
                        if (searchBar.isRightContainerSuppressed || TextUtils.isEmpty(searchBar.editText.text)) View.GONE else View.VISIBLE
                    // Called last, so the container is refreshed after the suppression flag and
                    // every child visibility above have been set.
                    searchBar.refreshRightContainer()
                }
            }
            else -> {
                val data = value as NitroOverlayData?
                val claimFragment = fragment as GiftCardClaimFragment
                // The overlay is made visible even when the data is null, and both calls are
                // skipped if the fragment has no overlay.
                claimFragment.overlay?.setItem(data)
                claimFragment.overlay?.visibility = View.VISIBLE
            }
        }
    }
}
