/*
 * Implements the recent-locations DAO on a Room database: insert, update by id, bulk clear, and a
 * newest-first read with a row limit. Each write wraps its work in a Callable that
 * CoroutinesRoom.execute runs with the transaction flag set. The read hands its row mapping to
 * RecentLocationsCallable. The three statement helpers are built once against the same database
 * and shared by every call. Update and clear acquire a statement, bind it, execute it inside a
 * transaction and release it. clearZlocationDB instead launches a coroutine and returns at once.
 */
package com.zomato.library.locations.db;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ZLocationDAOImpl implements ZLocationDAO {
    /**
     * This field is shared with RecentLocationsCallable, which queries it directly.
     */
    public final RoomDatabase __db;

    /**
     * Holds the insert SQL and binds one entity for each insert.
     */
    public final ZRecentLocationInsertAdapter insertAdapter;

    public final UpdateRecentLocationStatement updateStatement;

    public final ClearRecentLocationsStatement clearStatement;

    public ZLocationDAOImpl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.insertAdapter = new ZRecentLocationInsertAdapter(__db);
        this.updateStatement = new UpdateRecentLocationStatement(__db);
        this.clearStatement = new ClearRecentLocationsStatement(__db);
    }

    @Override
    public final Object insertRecentLocation(final ZRecentLocationEntity recentLocation,
            final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // setTransactionSuccessful runs only if insert returns, so a thrown constraint
                // error leaves endTransaction to roll the insert back.
                __db.beginTransaction();
                try {
                    insertAdapter.insert(recentLocation);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final void clearZlocationDB() {
        // Fire-and-forget clean-up on the IO dispatcher; failures go to the local exception handler
        LoggingExceptionHandler exceptionHandler = new LoggingExceptionHandler(CoroutineExceptionHandler.Key);
        // Adds the handler to the IO dispatcher context and starts at once; the launched job is
        // discarded, so the caller cannot await completion.
        BuildersKt.launch(GlobalScope.INSTANCE, CoroutineContext.Element.DefaultImpls.plus(exceptionHandler, Dispatchers.getIO()), CoroutineStart.DEFAULT,
            new ZLocationDAO$clearZlocationDB$2(this, null));
    }

    @Override
    public final Object updateRecentLocation(final long timestamp, final byte[] bundle, final int id,
            final String providerType, final Continuation<? super Integer> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = updateStatement.acquire();
                // Positions 1 to 4 must follow the placeholder order in the update statement's
                // SQL: timestamp, bundle, id, provider type. A null bundle or provider type binds
                // SQL NULL.
                _stmt.bindLong(1, timestamp);
                if (bundle == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindBlob(2, bundle);
                }
                _stmt.bindLong(3, id);
                if (providerType == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindString(4, providerType);
                }
                // In the nested finally blocks, the inner one ends the transaction and the outer
                // one returns the statement to its holder, even if execution throws.
                try {
                    __db.beginTransaction();
                    try {
                        // This is the count of changed rows, so 0 means no row matched.
                        final Integer _result = _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    updateStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public final Object clearAll(final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The statement is acquired outside the transaction and released in the outer
                // finally, the same pattern updateRecentLocation uses.
                final SupportSQLiteStatement _stmt = clearStatement.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    clearStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public final Object getRecentLocations(final int limit,
            final Continuation<? super List<ZRecentLocationEntity>> $completion) {
        // Rows come newest first by Timestamp, and the single placeholder carries the limit: a
        // limit of 5 returns at most the five latest rows, and SQLite treats a negative limit as
        // no limit.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM `Z_RECENT_LOCATIONS` ORDER BY `Timestamp` DESC LIMIT ?", 1);
        _statement.bindLong(1, limit);
        // The signal lets a cancelled coroutine abort the running query. Passing false marks the
        // read as outside a transaction. _statement is released inside RecentLocationsCallable,
        // not here.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal,
                new RecentLocationsCallable(this, _statement), $completion);
    }
}
