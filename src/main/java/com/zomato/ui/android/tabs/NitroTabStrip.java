package com.zomato.ui.android.tabs;

/**
 * Outer class of the tab strip's nested colorizer.
 */
public class NitroTabStrip {
    /**
     * Declares no members and holds no state.
     */
    public static class SimpleTabColorizer {
    }
}
