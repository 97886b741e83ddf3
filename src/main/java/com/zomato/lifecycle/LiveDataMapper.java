package com.zomato.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

@Deprecated
public final class LiveDataMapper {
    @Deprecated
    @NonNull
    public static MediatorLiveData map(@NonNull LiveData liveData, @NonNull androidx.arch.core.util.Function mapper) {
        MediatorLiveData mediatorLiveData = new MediatorLiveData<>();
        LiveDataExtensionsKt.addSourceObserver(mediatorLiveData, liveData, new MappingObserver(mediatorLiveData, mapper));
        return mediatorLiveData;
    }
}
