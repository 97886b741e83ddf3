package com.library.zomato.commonskit.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.Y;
import kotlinx.coroutines.scheduling.a_2;
import kotlinx.coroutines.scheduling.b_2;

/**
 * Supplies a_2.c as the IO dispatcher, which is distinct from the Y.a default binding.
 */
public final class CoroutinesDispatchersModule_ProvidesIoDispatcherFactory implements Provider {
    @Override
    public final Object get() {
        b_2 scheduler = Y.a;
        a_2 dispatcher = a_2.c;
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }
}
