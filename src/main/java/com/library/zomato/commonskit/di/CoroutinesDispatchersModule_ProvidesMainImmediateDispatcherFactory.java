/*
 * Supplies the immediate form of the Main dispatcher, which runs work at once when already on the
 * main thread instead of posting it; the result is null-checked through checkNotNullFromProvides.
 */
package com.library.zomato.commonskit.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory implements Provider {
    @Override
    public final Object get() {
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }
}
