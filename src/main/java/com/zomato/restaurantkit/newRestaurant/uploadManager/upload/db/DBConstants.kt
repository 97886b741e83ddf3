/*
 * Holds the SQL names of the drafts store so the DAO queries use one spelling. These strings are
 * the on-disk schema. DraftDB_Impl writes the same names literally in its CREATE TABLE and its
 * validation, so changing a name here without changing it there fails validation on open.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

/** Names of the drafts database, its table and columns, shared by the entity and the migrations. */
object DBConstants {
    const val SQL_DB_NAME = "drafts.db"
    const val DRAFT_TABLE_NAME = "drafts"

    const val DRAFT_PRIMARY_KEY_UNIQUE_INDEX = "unique_index"
    const val DRAFT_RES_ID = "res_id"
    const val DRAFT_REV_ID = "rev_id"
    const val DRAFT_TIMESTAMP = "timestamp"
    const val DRAFT_NAME = "name"
    const val DRAFT_REVIEW_UNIQUE_KEY = "review_unique_key"
    const val DRAFT_TEXT = "text"
    const val DRAFT_RATING = "rating"
    const val DRAFT_LOCALITY = "locality"
    const val DRAFT_RATING_COLOR = "rating_color"
    const val DRAFT_CITY_ID = "city_id"
    const val DRAFT_SELECTED_PHOTOS = "selected_photos"
    const val DRAFT_TAG_REVIEW_MAP = "tag_review_map"
    const val DRAFT_TAG_WITH_USER_MAP = "tag_with_user_map"
    const val DRAFT_RES_THUMB_URL = "res_thumb_url"
    const val DRAFT_REVIEW_TAGS = "review_tags"
    /**
     * Draft lookups and deletes filter on this column together with res_id and user_id.
     */
    const val DRAFT_TYPE = "experience"
    const val DRAFT_USER_ID = "user_id"
}
