package com.zomato.commons.common;

import android.app.Application;

public final class AppHolder {
    public static AppHolder instance;
    // The running application, set by the app at start.
    public Application app;
    public Application fallbackApp;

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
