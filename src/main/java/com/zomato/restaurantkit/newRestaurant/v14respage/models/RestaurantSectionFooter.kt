package com.zomato.restaurantkit.newRestaurant.v14respage.models

// A section's "footer" object has the header's shape (title, subtitle, button, click action,
// background), at the section's bottom.
typealias RestaurantSectionFooter = RestaurantSectionHeaderData
