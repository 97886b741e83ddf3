package com.library.zomato.commonskit.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.Y;
import kotlinx.coroutines.scheduling.b_2;

/**
 * Supplies the dispatcher held in Y.a as the default coroutine dispatcher.
 */
public final class CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory implements Provider {
    @Override
    public final Object get() {
        b_2 scheduler = Y.a;
        Preconditions.checkNotNullFromProvides(scheduler);
        return scheduler;
    }
}
