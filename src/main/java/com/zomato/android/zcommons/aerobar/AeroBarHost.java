package com.zomato.android.zcommons.aerobar;

public interface AeroBarHost {

    /**
     * Called with whether the bar is now visible.
     */
    void onVisibilityChanged(boolean isVisible);
}
