package com.zomato.restaurantkit.newRestaurant.uploadManager.network

/**
 * The upload manager's server calls. The recently viewed cache takes it but keeps its list
 * locally, so no call is declared yet.
 */
interface UploadApiService
