/*
 * Callable that runs the DAO's clear for one user id and returns its Int result.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

internal class DraftDBWrapperClear(private val wrapper: DraftDBWrapper,  private val userId : Int) : () -> Int {

    override fun invoke() = wrapper.db.draftDao().clear(userId)
}
