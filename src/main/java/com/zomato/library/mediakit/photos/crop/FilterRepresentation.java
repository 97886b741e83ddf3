/*
 * Base class for filter representations. It holds a public, mutable name, and toString returns
 * that name; toString is final, so subclasses cannot change it.
 */
package com.zomato.library.mediakit.photos.crop;

public class FilterRepresentation {
    public String mName;

    public FilterRepresentation(String name) {
        super();
        mName = name;
    }

    public final String toString() {
        return mName;
    }
}
