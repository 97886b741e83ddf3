package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import com.zomato.restaurantkit.newRestaurant.v14respage.vh.PaymentPageHeaderItem
import com.zomato.ui.android.nitro.pageheader.PageHeaderViewModel

/**
 * The page header view model made from a [PaymentPageHeaderItem], bound into the header row's
 * LinkBarBinding like any page header.
 */
class PaymentPageHeaderViewModel(item: PaymentPageHeaderItem?) : PageHeaderViewModel(item)
