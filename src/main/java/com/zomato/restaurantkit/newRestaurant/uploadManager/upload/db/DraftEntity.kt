/*
 * Maps one review draft to a Room table row, with each column named by a DBConstants key. Room
 * fills every constructor parameter from its column when it reads a row. The photo list and the
 * tag and review-tag maps are not column types Room stores on its own, so they rely on type
 * converters registered with the database. uniqueIndex is the only key, generated on insert, so
 * several rows can share a restaurant, review id or experience.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zomato.android.zcommons.data.SelectedPhoto
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData

/**
 * One saved review draft row: what the user had written for a restaurant, kept per user and per
 * experience (dining, delivery ...). userId is set after construction, before the write.
 */
@Entity(tableName = DBConstants.DRAFT_TABLE_NAME)
class DraftEntity(
    @ColumnInfo(name = DBConstants.DRAFT_RES_ID) var resid: Long,
    @ColumnInfo(name = DBConstants.DRAFT_REV_ID) var revId: Int,
    @ColumnInfo(name = DBConstants.DRAFT_TIMESTAMP) var timestamp: Long,
    @ColumnInfo(name = DBConstants.DRAFT_NAME) var name: String?,
    @ColumnInfo(name = DBConstants.DRAFT_REVIEW_UNIQUE_KEY) var reviewUniqueKey: String?,
    @ColumnInfo(name = DBConstants.DRAFT_TEXT) var text: String?,
    @ColumnInfo(name = DBConstants.DRAFT_RATING) var rating: Float,
    @ColumnInfo(name = DBConstants.DRAFT_LOCALITY) var locality: String?,
    @ColumnInfo(name = DBConstants.DRAFT_RATING_COLOR) var ratingColor: String?,
    @ColumnInfo(name = DBConstants.DRAFT_CITY_ID) var restaurantCityId: Int,
    @ColumnInfo(name = DBConstants.DRAFT_SELECTED_PHOTOS) var selectedPhotos: ArrayList<SelectedPhoto>?,
    @ColumnInfo(name = DBConstants.DRAFT_TAG_REVIEW_MAP) var tagReviewMap: Map<Int, String>?,
    @ColumnInfo(name = DBConstants.DRAFT_TAG_WITH_USER_MAP) var tagWithUserMap: Map<Int, String>?,
    @ColumnInfo(name = DBConstants.DRAFT_RES_THUMB_URL) var resThumbUrl: String?,
    // 0 lets the database pick the key.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = DBConstants.DRAFT_PRIMARY_KEY_UNIQUE_INDEX) var uniqueIndex: Long,
    @ColumnInfo(name = DBConstants.DRAFT_REVIEW_TAGS) var reviewTags: HashMap<String, ArrayList<ReviewTagItemData>>?,
    @ColumnInfo(name = DBConstants.DRAFT_TYPE) var experience: String?
) {
    /**
     * Declared in the body rather than the constructor, so Room sets it through its setter on
     * read. A draft built in code keeps 0 until the caller assigns the user.
     */
    @ColumnInfo(name = DBConstants.DRAFT_USER_ID)
    var userId: Int = 0
}
