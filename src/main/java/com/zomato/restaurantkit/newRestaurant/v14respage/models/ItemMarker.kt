/*
 * Empty marker interface, so implementing types gain no members from it.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

interface ItemMarker
