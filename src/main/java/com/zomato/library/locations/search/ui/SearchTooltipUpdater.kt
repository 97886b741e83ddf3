package com.zomato.library.locations.search.ui

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.search.recyclerview.data.ImageTextType33Data
import com.zomato.library.locations.search.recyclerview.data.LocationItemData

class SearchTooltipUpdater(private val fragment: LocationSearchFragment): (Int) -> Unit {
  override fun invoke(position: Int) {
    val listForSearchTooltip = fragment.presenter?.get()?.resultsLiveData?.value
    // A position of zero or less skips all updates, including the share-button flag.
    // The contract exposes the results untyped; they are the list's items.
    val list = if (position <= 0 || listForSearchTooltip == null) null else listForSearchTooltip as? List<*>

    list?.forEachIndexed { index, element ->
      if (element is ImageTextType33Data) {
        // Tooltip is shifted left by dimen_10 pixels, e.g. position 300 with a 20 px dimen gives
        // 280.
        element.snippetData.tooltipPositionX = position - ResourceUtils.getDimensionPixelSize(R.dimen.dimen_10)
        // Each tooltip item is refreshed individually by index.
        fragment.adapter?.notifyItemChanged(index)
      } else if (element is LocationItemData) {
        element.shouldNotifyShareButtonPosition = false
      }
    }
  }
}
