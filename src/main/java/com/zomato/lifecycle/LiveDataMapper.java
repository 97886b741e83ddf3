package com.zomato.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

@Deprecated
public final class LiveDataMapper {
    @Deprecated
    @NonNull
    public static <X, Y> MediatorLiveData<Y> map(@NonNull LiveData<X> liveData, @NonNull androidx.arch.core.util.Function<X, Y> mapper) {
        MediatorLiveData<Y> mediatorLiveData = new MediatorLiveData<>();
        LiveDataExtensionsKt.addSourceObserver(mediatorLiveData, liveData, new MappingObserver(mediatorLiveData, mapper));
        return mediatorLiveData;
    }
}
