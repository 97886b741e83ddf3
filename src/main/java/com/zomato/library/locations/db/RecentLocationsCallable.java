/*
 * Runs a prepared recent-locations query against the DAO's database and turns each result row into
 * a ZRecentLocationEntity, keeping cursor order. ZLocationDAOImpl.getRecentLocations builds and
 * binds the query, then hands it here together with the DAO. Room calls call(), which maps every
 * row and then closes the cursor and releases the query, whether mapping succeeds or throws.
 */
package com.zomato.library.locations.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecentLocationsCallable implements Callable<List<ZRecentLocationEntity>> {
    public final ZLocationDAOImpl dao;
    /**
     * After construction this callable owns the query: call() releases it, so one instance serves
     * a single call.
     */
    public final RoomSQLiteQuery query;

    public RecentLocationsCallable(ZLocationDAOImpl zLocationDAOImpl, RoomSQLiteQuery query) {
        this.dao = zLocationDAOImpl;
        this.query = query;
    }

    @Override
    @NonNull
    public List<ZRecentLocationEntity> call() throws Exception {
        // Passing false skips copying the cursor into memory, and null attaches no cancellation
        // signal at this level.
        final Cursor _cursor = DBUtil.query(dao.__db, this.query, false, null);
        try {
            // Each lookup throws if the result lacks that column, so a renamed column fails before
            // any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "EntityId");
            final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "EntityType");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "Timestamp");
            final int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "Bundle");
            final List<ZRecentLocationEntity> _result = new ArrayList<ZRecentLocationEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ZRecentLocationEntity _item;
                final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
                final String _tmpEntityType;
                // The nullable text and blob columns keep SQL NULL as Java null instead of reading
                // a value.
                if (_cursor.isNull(_cursorIndexOfEntityType)) {
                    _tmpEntityType = null;
                } else {
                    _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
                }
                final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final byte[] _tmpBundle;
                if (_cursor.isNull(_cursorIndexOfBundle)) {
                    _tmpBundle = null;
                } else {
                    _tmpBundle = _cursor.getBlob(_cursorIndexOfBundle);
                }
                _item = new ZRecentLocationEntity(_tmpId, _tmpEntityId, _tmpEntityType, _tmpTimestamp, _tmpBundle);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }
}
