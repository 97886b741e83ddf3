package com.library.zomato.commonskit.di;

import com.google.android.gms.internal.mlkit_vision_barcode.I;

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
        I.b(scheduler);
        return scheduler;
    }
}
