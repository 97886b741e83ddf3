/*
 * Sets the target mediator's value to the mapper's result for each change it receives. Because it
 * uses setValue, it must run on the main thread.
 */
package com.zomato.lifecycle;

import androidx.lifecycle.MediatorLiveData;

public final class MappingObserver implements Observer2<Object> {
    public final MediatorLiveData target;
    public final androidx.arch.core.util.Function mapper;

    public MappingObserver(MediatorLiveData target, androidx.arch.core.util.Function mapper) {
        this.target = target;
        this.mapper = mapper;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.target.setValue(this.mapper.apply(obj));
    }
}
