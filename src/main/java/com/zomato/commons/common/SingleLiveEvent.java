/*
 * setValue raises pending before LiveData dispatches, and each observer is wrapped so it forwards
 * a value only after swapping pending from true back to false.
 */
package com.zomato.commons.common;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that hands each new value to its observer only once.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // With two observers, only the first to run wins the swap and the other is
                // skipped; an observer that subscribes again sees false and gets no stale value.
                if (SingleLiveEvent.this.pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public final void setValue(T t) {
        this.pending.set(true);
        super.setValue(t);
    }
}
