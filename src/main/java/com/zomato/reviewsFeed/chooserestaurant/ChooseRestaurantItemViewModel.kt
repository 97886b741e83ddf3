package com.zomato.reviewsFeed.chooserestaurant

import com.zomato.reviewsFeed.chooserestaurant.views.ChooseRestaurantViews
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The view model of one restaurant row: keeps the bound restaurant and draws it on the row view.
 */
class ChooseRestaurantItemViewModel : ItemViewModel<ChooseRestaurant>() {
    @JvmField
    var interactionListener: ChooseRestaurantViews.ChooseRestaurantInteraction? = null

    // The row view the adapter built for this view model.
    @JvmField
    var rowView: DataBindable<ChooseRestaurant>? = null

    var item: ChooseRestaurant? = null
        private set

    override fun setItem(item: ChooseRestaurant?) {
        this.item = item
        rowView?.setData(item)
    }
}
