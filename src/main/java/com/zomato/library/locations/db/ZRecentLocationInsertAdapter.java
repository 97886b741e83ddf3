/*
 * Gives Room's insertion adapter the SQL and the bindings for one ZRecentLocationEntity row,
 * mapping five entity fields to five columns in order.
 */
package com.zomato.library.locations.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ZRecentLocationInsertAdapter extends EntityInsertionAdapter<ZRecentLocationEntity> {
    public ZRecentLocationInsertAdapter(@NonNull RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception. nullif turns
        // an id of 0 into NULL, so a generated key can be used for new rows.
        return "INSERT OR ABORT INTO `Z_RECENT_LOCATIONS` (`id`,`EntityId`,`EntityType`,`Timestamp`,`Bundle`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ZRecentLocationEntity entity) {
        // Indexes 1 to 5 follow the column list in createQuery, and a null type or bundle binds
        // SQL NULL.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getEntityId());
        if (entity.getEntityType() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getEntityType());
        }
        statement.bindLong(4, entity.getTimestamp());
        if (entity.getBundle() == null) {
            statement.bindNull(5);
        } else {
            statement.bindBlob(5, entity.getBundle());
        }
    }
}
