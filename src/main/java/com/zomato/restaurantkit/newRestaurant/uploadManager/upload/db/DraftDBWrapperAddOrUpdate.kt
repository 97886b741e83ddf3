/*
 * Callable that copies a Draft's fields into a new DraftEntity, stamps it with the given user id,
 * and stores it through the wrapper's DAO insertOrReplace. It returns the Long that the call
 * gives.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

import com.zomato.library.mediakit.model.Draft

internal class DraftDBWrapperAddOrUpdate(private val wrapper : DraftDBWrapper, private var modelDraft: Draft, private val userId : Int) : () -> Long {

    override fun invoke(): Long = with(modelDraft) {
            val entity = DraftEntity(
                    resid,
                    revId,
                    timestamp,
                    name,
                    reviewUniqueKey,
                    text,
                    rating,
                    locality,
                    ratingColor,
                    restaurantCityId,
                    selectedPhotos,
                    tagReviewMap,
                    tagWithUserMap,
                    resThumbUrl,
                    0,
                    reviewTags,
                    experience)
            // userId is set after construction because the entity constructor call does not take
            // it.
            entity.userId=userId
            wrapper.db.draftDao().insertOrReplace(entity)

    }
}
