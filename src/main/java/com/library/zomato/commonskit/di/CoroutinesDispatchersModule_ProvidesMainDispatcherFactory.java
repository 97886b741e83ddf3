/*
 * Supplies the coroutine Main dispatcher as a Provider; get reads Dispatchers.getMain on each call
 * and checks it with checkNotNullFromProvides, so a null fails at once.
 */
package com.library.zomato.commonskit.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesDispatchersModule_ProvidesMainDispatcherFactory implements Provider {
    @Override
    public final Object get() {
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }
}
