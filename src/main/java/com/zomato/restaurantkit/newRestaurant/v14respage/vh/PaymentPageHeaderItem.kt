package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import com.zomato.ui.android.nitro.pageheader.PageHeaderItem

/**
 * A page header row (title, subtitle, image) of the list screens built on PageHeaderViewHolder;
 * subclasses such as the address list's HeaderItem set the title and their view type.
 */
open class PaymentPageHeaderItem : PageHeaderItem()
