package com.zomato.android.zcommons.aerobar

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Cool-down rows of the aero bars, one per aero bar id.
 */
@Dao
interface AeroBarCoolDownDao {
    @Query("SELECT * FROM AeroBarCoolDownEntity")
    suspend fun getAll(): List<AeroBarCoolDownEntity?>

    /**
     * A bar's new counts replace its old row (same id).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAeroBarCoolDownData(entity: AeroBarCoolDownEntity)
}
