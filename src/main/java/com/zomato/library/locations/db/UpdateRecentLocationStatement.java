package com.zomato.library.locations.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Moves a recent location to the front: a new timestamp and stored copy for the row with the given
 * id and entity type. Placeholders bind as 1 timestamp, 2 bundle, 3 id, 4 entity type.
 */
public final class UpdateRecentLocationStatement extends SharedSQLiteStatement {
    public UpdateRecentLocationStatement(@NonNull RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "UPDATE `Z_RECENT_LOCATIONS` SET `Timestamp` = ?, `Bundle` = ? WHERE `id` = ? AND `EntityType` = ?";
    }
}
