package com.zomato.ui.atomiclib.data.interfaces;

/**
 * An item of a grid section that knows its place in the grid, so spacing providers can treat
 * first and last rows apart.
 * Java, because callers read these both as properties and as getter calls.
 */
public interface SectionCountable {

    boolean isGridItem();

    boolean isFirstRowItem();

    boolean isLastRowItem();

    int getGridItemPosition();

    int getTotalGridItems();

    int getSectionCount();
}
