package com.zomato.ui.android.tabs;

/**
 * Declares no members and holds no state.
 */
public class NitroTabStrip$SimpleTabColorizer {
}
