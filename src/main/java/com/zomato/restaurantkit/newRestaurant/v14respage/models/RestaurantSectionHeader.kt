package com.zomato.restaurantkit.newRestaurant.v14respage.models

// A section's "header" object is the section header the header row renders
typealias RestaurantSectionHeader = RestaurantSectionHeaderData
