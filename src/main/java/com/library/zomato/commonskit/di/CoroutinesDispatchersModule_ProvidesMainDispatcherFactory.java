package com.library.zomato.commonskit.di;

import com.google.android.gms.internal.mlkit_vision_barcode.I;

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
        I.b(dispatcher);
        return dispatcher;
    }
}
