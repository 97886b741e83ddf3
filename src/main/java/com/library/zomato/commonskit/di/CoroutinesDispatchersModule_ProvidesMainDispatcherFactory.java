package com.library.zomato.commonskit.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Y;
import kotlinx.coroutines.internal.o;
import kotlinx.coroutines.scheduling.b_2;

/**
 * Supplies the MainCoroutineDispatcher in o.a for work that must run on the main thread.
 */
public final class CoroutinesDispatchersModule_ProvidesMainDispatcherFactory implements Provider {
    @Override
    public final Object get() {
        b_2 scheduler = Y.a;
        MainCoroutineDispatcher dispatcher = o.a;
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }
}
