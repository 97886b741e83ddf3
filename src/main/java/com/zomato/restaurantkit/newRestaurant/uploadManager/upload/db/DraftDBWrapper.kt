/*
 * Gives callers access to the drafts database. Each public method hands one operation object to
 * run, which executes it on the IO dispatcher and passes its result to the optional callback on
 * the main thread. The operations reach the database through db. toDraft turns a stored row into
 * the Draft model that callers receive.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

import android.content.Context
import com.zomato.library.mediakit.model.Draft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The review drafts store. Each operation runs on the IO dispatcher and reports back on the main
 * thread; the operations themselves are the DraftDBWrapper* classes beside this one.
 */
class DraftDBWrapper(context: Context) {

    /**
     * Construction fails with IllegalArgumentException and this message when DraftDB.getInstance
     * returns null.
     */
    internal val db: DraftDB = requireNotNull(DraftDB.getInstance(context)) { "Drafts database unavailable" }

    fun addOrUpdateDraft(draft: Draft, userId: Int, callback: ((Long) -> Unit)? = null) =
        run(DraftDBWrapperAddOrUpdate(this, draft, userId), callback)

    fun getDraft(id: Int, userId: Int, experience: String, callback: (Draft) -> Unit) =
        run(DraftDBWrapperGetDraft(this, id, userId, experience), callback)

    fun getAllDrafts(limit: Int, callback: (List<Draft>) -> Unit) =
        run(DraftDBWrapperGetAllDrafts(this, limit), callback)

    fun deleteDraft(id: Int, userId: Int, experience: String, callback: ((Int) -> Unit)? = null) =
        run(DraftDBWrapperDelete(this, id, userId, experience), callback)

    fun clear(userId: Int, callback: ((Int) -> Unit)? = null) =
        run(DraftDBWrapperClear(this, userId), callback)

    private fun <T> run(operation: () -> T, callback: ((T) -> Unit)?) {
        // GlobalScope ties the work to no screen, so a callback can still run after its caller is
        // gone. Separate calls run at the same time on the IO pool, so the order in which they
        // finish is not fixed. If the operation throws, the callback is skipped.
        GlobalScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) { operation() }
            callback?.invoke(result)
        }
    }

    companion object {
        /** The draft a stored row holds. */
        @JvmStatic
        fun toDraft(entity: DraftEntity): Draft = Draft().apply {
            // The row's unique_index and user_id are not copied into the Draft.
            resid = entity.resid
            revId = entity.revId
            timestamp = entity.timestamp
            name = entity.name
            reviewUniqueKey = entity.reviewUniqueKey
            text = entity.text
            rating = entity.rating
            locality = entity.locality
            ratingColor = entity.ratingColor
            restaurantCityId = entity.restaurantCityId
            selectedPhotos = entity.selectedPhotos
            tagReviewMap = entity.tagReviewMap
            tagWithUserMap = entity.tagWithUserMap
            resThumbUrl = entity.resThumbUrl
            // When the column is NULL, the Draft keeps its own default review tags instead of
            // having them set to null.
            entity.reviewTags?.let { reviewTags = it }
            experience = entity.experience
        }
    }
}
