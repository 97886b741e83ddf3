/*
 * Header row model: a payment-page header item given the title and tagged view type 1.
 */
package com.zomato.library.locations.address.ui.items;

import com.zomato.restaurantkit.newRestaurant.v14respage.vh.PaymentPageHeaderItem;

public class HeaderItem extends PaymentPageHeaderItem {
    public HeaderItem(String str) {
        setPageTitle(str);
        this.type = 1;
    }
}
