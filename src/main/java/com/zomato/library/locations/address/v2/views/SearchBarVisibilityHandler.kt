/*
 * Maps a SearchBarConfig to which search bar and which my-location button are visible; the bar
 * appears at the top or at the bottom, never both.
 */
package com.zomato.library.locations.address.v2.views

import android.view.View
import com.zomato.library.locations.address.v2.models.SearchBarConfig

class SearchBarVisibilityHandler(private val fragment: LocationMapFragment) :
    (SearchBarConfig) -> Unit {
    override fun invoke(config: SearchBarConfig) {
        val binding = fragment.binding
        // Null flags count as false, so a bar shows only when searchBarVisible is true, and a null
        // searchBarOnBottom places it at the top.
        val isSearchBarShown = config.searchBarVisible == true && config.searchBarOnBottom != true
        binding.searchBar.visibility = if (isSearchBarShown) View.VISIBLE else View.GONE
        // The parent follows the top bar's visibility set just above.
        binding.searchBarParent.visibility =
            if (binding.searchBar.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        val isSearchBottomShown = config.searchBarVisible == true && config.searchBarOnBottom == true
        binding.searchBarBottom.visibility = if (isSearchBottomShown) View.VISIBLE else View.GONE
        // Example: visible=true with onBottom=true shows searchBarBottom and myLocationV3 and
        // hides myLocationV2; any other config shows myLocationV2 and hides myLocationV3.
        binding.myLocationV2.visibility = if (isSearchBottomShown) View.GONE else View.VISIBLE
        binding.myLocationV3.visibility = if (isSearchBottomShown) View.VISIBLE else View.GONE
    }
}
