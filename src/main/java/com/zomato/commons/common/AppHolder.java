package com.zomato.commons.common;

import com.application.zomato.gooutandroid.DistrictApp;

public final class AppHolder {
    public static AppHolder instance;
    public DistrictApp app;
    public DistrictApp fallbackApp;

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public static AppHolder getInstance() {
        if (instance == null) {
            instance = new AppHolder();
        }
        return instance;
    }
}
