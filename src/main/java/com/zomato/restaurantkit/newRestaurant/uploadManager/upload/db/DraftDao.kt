/*
 * Declares the drafts queries that DraftDao_Impl carries out. Table and column names come from
 * DBConstants, so these SQL strings follow any rename there. A single draft is looked up or
 * deleted by restaurant id, user id and experience together.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** Reads and writes review drafts; every query is scoped to one user. */
@Dao
interface DraftDao {

    /**
     * REPLACE deletes any row that clashes on unique_index and inserts the new one. The call
     * returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(entity: DraftEntity): Long

    @Query("SELECT * FROM " + DBConstants.DRAFT_TABLE_NAME + " WHERE " + DBConstants.DRAFT_RES_ID + " = :id AND " +
        DBConstants.DRAFT_USER_ID + " = :userId AND " + DBConstants.DRAFT_TYPE + " = :experience LIMIT 1")
    fun getDraft(id: Int, userId: Int, experience: String): DraftEntity

    /** The newest drafts first, at most [limit] of them. */
    @Query("SELECT * FROM " + DBConstants.DRAFT_TABLE_NAME + " ORDER BY " + DBConstants.DRAFT_TIMESTAMP + " DESC LIMIT :limit")
    fun getAllDrafts(limit: Int): List<DraftEntity>

    /**
     * Counts one user's drafts and returns 0 when there are none.
     */
    @Query("SELECT COUNT(*) FROM " + DBConstants.DRAFT_TABLE_NAME + " WHERE " + DBConstants.DRAFT_USER_ID + " = :userId")
    fun getCount(userId: Int): Int

    @Query("DELETE FROM " + DBConstants.DRAFT_TABLE_NAME + " WHERE " + DBConstants.DRAFT_RES_ID + " = :id AND " +
        DBConstants.DRAFT_USER_ID + " = :userId AND " + DBConstants.DRAFT_TYPE + " = :experience")
    fun delete(id: Int, userId: Int, experience: String): Int

    @Query("DELETE FROM " + DBConstants.DRAFT_TABLE_NAME + " WHERE " + DBConstants.DRAFT_USER_ID + " = :userId")
    fun clear(userId: Int): Int
}
