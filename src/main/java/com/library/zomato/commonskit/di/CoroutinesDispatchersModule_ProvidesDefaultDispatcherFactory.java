/*
 * Supplies the coroutine Default dispatcher as a Provider, passing it through
 * checkNotNullFromProvides so a null fails at once instead of being handed out.
 */
package com.library.zomato.commonskit.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory implements Provider {
    @Override
    public final Object get() {
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        Preconditions.checkNotNullFromProvides(scheduler);
        return scheduler;
    }
}
