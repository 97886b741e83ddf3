package com.zomato.library.locations.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body launched by ZLocationDAOImpl.clearZlocationDB: it clears the table through
 * the DAO's suspending clearAll, resuming the launched coroutine when that finishes.
 */
final class ZLocationDAO$clearZlocationDB$2
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ZLocationDAOImpl dao;

    ZLocationDAO$clearZlocationDB$2(ZLocationDAOImpl dao, Continuation<?> completion) {
        this.dao = dao;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return dao.clearAll(continuation);
    }
}
