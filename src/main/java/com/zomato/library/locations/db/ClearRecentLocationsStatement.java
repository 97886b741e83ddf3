/*
 * Supplies a Room statement that deletes all rows of Z_RECENT_LOCATIONS; SharedSQLiteStatement
 * builds it from createQuery and reuses it across runs.
 */
package com.zomato.library.locations.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Deletes every recent location. */
public final class ClearRecentLocationsStatement extends SharedSQLiteStatement {
    public ClearRecentLocationsStatement(@NonNull RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM `Z_RECENT_LOCATIONS`";
    }
}
