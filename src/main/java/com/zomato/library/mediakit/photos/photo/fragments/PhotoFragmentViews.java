/*
 * Holds the photo grid's RecyclerView, found in the fragment layout.
 */
package com.zomato.library.mediakit.photos.photo.fragments;

import androidx.recyclerview.widget.RecyclerView;

public final class PhotoFragmentViews {
    public RecyclerView recyclerView;
}
