package com.zomato.restaurantkit.newRestaurant.v14respage.models

/**
 * The nested "data" of an action card; [ActionCardDataDeseralizer] picks the concrete model from
 * the data's own "type".
 */
interface ActionCardData
