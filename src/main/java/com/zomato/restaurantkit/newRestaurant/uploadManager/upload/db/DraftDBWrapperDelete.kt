/*
 * Callable that runs the DAO's delete for a draft id, user id and experience together, returning
 * its Int result.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

internal class DraftDBWrapperDelete(private val wrapper: DraftDBWrapper,  private val id : Int, private val userId : Int , private val experience : String ) : () -> Int {

    override fun invoke() = wrapper.db.draftDao().delete(id,userId,experience)
}
