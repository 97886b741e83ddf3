package com.zomato.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

@kotlin.a_2
public final class LiveDataMapper {
    @kotlin.a_2
    @NonNull
    public static MediatorLiveData map(@NonNull LiveData liveData, @NonNull androidx.arch.core.util.Function mapper) {
        MediatorLiveData mediatorLiveData = new MediatorLiveData<>();
        LiveDataExtensionsKt.addSourceObserver(mediatorLiveData, liveData, new MappingObserver(mediatorLiveData, mapper));
        return mediatorLiveData;
    }
}
