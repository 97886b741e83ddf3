/*
 * Callable that loads one entity by draft id, user id and experience, then converts it with
 * toDraft, passing on whatever the DAO returns.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

import com.zomato.library.mediakit.model.Draft

internal class DraftDBWrapperGetDraft (private val wrapper : DraftDBWrapper, private val id : Int, private val userId : Int, private val experience: String) : () -> Draft {

    override fun invoke(): Draft {
        val entity = wrapper.db.draftDao().getDraft(id,userId,experience)
        return DraftDBWrapper.toDraft(entity)
    }
}
