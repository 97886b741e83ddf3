package com.library.zomato.commonskit.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Y;
import kotlinx.coroutines.internal.o;
import kotlinx.coroutines.scheduling.b_2;

/**
 * Supplies the result of o.a.m0(), which is kept as a separate binding from the plain main
 * dispatcher.
 */
public final class CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory implements Provider {
    @Override
    public final Object get() {
        b_2 scheduler = Y.a;
        MainCoroutineDispatcher dispatcher = o.a.m0();
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }
}
