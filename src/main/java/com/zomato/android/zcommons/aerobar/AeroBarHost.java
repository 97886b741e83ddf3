package com.zomato.android.zcommons.aerobar;

public interface AeroBarHost {

    /**
     * Called with whether the bar is now visible.
     */
    void onVisibilityChanged(boolean isVisible);

    /** The list of bars changed: the host redraws its bar pages. */
    void updateAeroBarList();

    /** Shows the host's bar while there are bars to show, hides it otherwise. */
    void updateAeroBarVisibility();
}
