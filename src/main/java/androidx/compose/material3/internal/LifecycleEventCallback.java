/*
 * Adapts a Kotlin one-argument function into a LifecycleEventObserver so each lifecycle event is
 * passed to that function.
 */
package androidx.compose.material3.internal;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class LifecycleEventCallback implements LifecycleEventObserver {

    public final Function1 callback;

    public LifecycleEventCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only the event is passed on, and the source owner is dropped.
        this.callback.invoke(event);
    }
}
