/*
 * Stores and reads offline crystal responses in the offline_crystal_response table through Room.
 * The constructor prepares one insert adapter and two reusable delete statements on the given
 * database, and each suspend-style method hands a Callable to CoroutinesRoom.execute, which runs
 * it and completes the passed Continuation with its result. Writes run inside explicit
 * transactions; reads open a cursor, map rows into OfflineCrystalResponse objects, and close the
 * cursor and release the query in finally blocks. The shared typeConverters turns the
 * CrystalResponse and OfflineMetaData values into blobs on write and back into objects on read.
 */
package com.application.edition.commons.offline.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavaren.snippetregistrykt.protos.CrystalResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OfflineCrystalResponseDaoImpl implements OfflineCrystalDao {
  public final RoomDatabase database;

  /**
   * Used both when binding inserts and when mapping rows, so the blob format written and read
   * comes from one converter instance.
   */
  public final CrystalResponseTypeConvertors typeConverters = new CrystalResponseTypeConvertors();

  /**
   * Holds the insert SQL and the entity-to-placeholder binding used by insert.
   */
  public final EntityInsertionAdapter<OfflineCrystalResponse> insertionAdapter;

  /**
   * Reused for every deleteByTimestamp call; each use must acquire it and then release it.
   */
  public final SharedSQLiteStatement deleteStatement;

  public final SharedSQLiteStatement clearStatement;

  /**
   * Only prepares the adapter and statements; nothing touches the table until one of the methods
   * below runs.
   */
  public OfflineCrystalResponseDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<OfflineCrystalResponse>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // On a clash with an existing row's primary or unique key, REPLACE removes the old row and
        // writes this one, so saving the same key twice keeps only the latest values.
        return "INSERT OR REPLACE INTO `offline_crystal_response` (`orderId`,`orderType`,`startTimestamp`,`validityTimestamp`,`crystalResponse`,`metaData`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfflineCrystalResponse entity) {
        // Placeholders 1 to 6 follow the column list in createQuery; a null string is bound as SQL
        // NULL instead of going through bindString.
        if (entity.getOrderId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrderId());
        }
        if (entity.getOrderType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOrderType());
        }
        statement.bindLong(3, entity.getStartTimestamp());
        statement.bindLong(4, entity.getValidityTimestamp());
        // The converter may return null, and that is stored as NULL rather than as an empty blob.
        final byte[] _tmp = typeConverters.crystalResponseToBlob(entity.getCrystalResponse());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindBlob(5, _tmp);
        }
        final byte[] _tmp_1 = typeConverters.offlineMetaDataToBlob(entity.getMetaData());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindBlob(6, _tmp_1);
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Strict less-than: with timestamp 1000, a row valid until 999 is removed and a row valid
        // until 1000 stays.
        final String _query = "DELETE FROM offline_crystal_response WHERE validityTimestamp < ?";
        return _query;
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM offline_crystal_response";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final OfflineCrystalResponse offlineCrystalResponse,
      final Continuation<? super Unit> $completion) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back; endTransaction sits in finally so the transaction is closed on either path.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(offlineCrystalResponse);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByTimestamp(final long timestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the try and released in the outer
        // finally, even when the delete or transaction fails, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        _stmt.bindLong(1, timestamp);
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Nothing to bind: every row is removed, whatever its validity.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          clearStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getValidCrystalResponse(final String orderId, final String orderType,
      final long validityTimestamp, final Continuation<? super OfflineCrystalResponse> $completion) {
    // Only rows still valid after the given time match. Ascending startTimestamp means the first
    // row read started earliest. Example: rows for one order valid until 500 and 2000, queried
    // with 1000, leave only the 2000 row.
    final String _sql = "SELECT * from offline_crystal_response WHERE orderId = ? AND orderType = ? AND validityTimestamp > ? ORDER BY startTimestamp";
    // Acquired before the Callable runs and released in its finally block, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, orderId);
    _argIndex = 2;
    _statement.bindString(_argIndex, orderType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, validityTimestamp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<OfflineCrystalResponse>() {
      @Override
      public OfflineCrystalResponse call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Positions are looked up by name because SELECT * leaves column order to the table; a
          // missing column throws before any row is read.
          final int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfOrderType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
          final int _cursorIndexOfStartTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfValidityTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "validityTimestamp");
          final int _cursorIndexOfCrystalResponse = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "crystalResponse");
          final int _cursorIndexOfMetaData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metaData");
          final OfflineCrystalResponse _result;
          // Only the first row is mapped, later matches are ignored, and no match yields null
          // rather than an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpOrderType;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
            }
            final long _tmpStartTimestamp;
            // Timestamps are read as plain longs with no null check, unlike the string and blob
            // columns.
            _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
            final long _tmpValidityTimestamp;
            _tmpValidityTimestamp = _cursor.getLong(_cursorIndexOfValidityTimestamp);
            final byte[] _tmpCrystalResponse;
            if (_cursor.isNull(_cursorIndexOfCrystalResponse)) {
              _tmpCrystalResponse = null;
            } else {
              _tmpCrystalResponse = _cursor.getBlob(_cursorIndexOfCrystalResponse);
            }
            // The blob, null or not, goes straight to the converter, which decides what a missing
            // blob becomes.
            final com.quavaren.snippetregistrykt.protos.CrystalResponse _tmpCrystalResponse_1 = typeConverters.crystalResponseFromBlob(_tmpCrystalResponse);
            final byte[] _tmpMetaData;
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmpMetaData = null;
            } else {
              _tmpMetaData = _cursor.getBlob(_cursorIndexOfMetaData);
            }
            final com.quavaren.snippetregistrykt.protos.CrystalResponse.OfflineMetaData _tmpMetaData_1 = typeConverters.offlineMetaDataFromBlob(_tmpMetaData);
            _result = new OfflineCrystalResponse(_tmpOrderId,_tmpOrderType,_tmpStartTimestamp,_tmpValidityTimestamp,_tmpCrystalResponse_1,_tmpMetaData_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, on both the success and the failure
          // path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(
      final Continuation<? super List<OfflineCrystalResponse>> $completion) {
    // Five of the six columns are selected, leaving out crystalResponse, and the fixed cursor
    // positions 0 to 4 below depend on this order.
    final String _sql = "SELECT orderId, orderType, startTimestamp, validityTimestamp, metaData FROM offline_crystal_response";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<OfflineCrystalResponse>>() {
      @Override
      public List<OfflineCrystalResponse> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Sized to the row count; an empty table gives an empty list, never null.
          final List<OfflineCrystalResponse> _result = new ArrayList<OfflineCrystalResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfflineCrystalResponse _item;
            final String _tmpOrderId;
            if (_cursor.isNull(0)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(0);
            }
            final String _tmpOrderType;
            if (_cursor.isNull(1)) {
              _tmpOrderType = null;
            } else {
              _tmpOrderType = _cursor.getString(1);
            }
            final long _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getLong(2);
            final long _tmpValidityTimestamp;
            _tmpValidityTimestamp = _cursor.getLong(3);
            // crystalResponse is not read here, so every item from getAll carries a null response
            // and only its metadata blob is decoded.
            final CrystalResponse _tmpCrystalResponse = null;
            final byte[] _tmpMetaData;
            if (_cursor.isNull(4)) {
              _tmpMetaData = null;
            } else {
              _tmpMetaData = _cursor.getBlob(4);
            }
            // Metadata goes through the same converter as in getValidCrystalResponse, so both
            // reads decode it the same way.
            final com.quavaren.snippetregistrykt.protos.CrystalResponse.OfflineMetaData _tmpMetaData_1 = typeConverters.offlineMetaDataFromBlob(_tmpMetaData);
            _item = new OfflineCrystalResponse(_tmpOrderId,_tmpOrderType,_tmpStartTimestamp,_tmpValidityTimestamp,_tmpCrystalResponse,_tmpMetaData_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
