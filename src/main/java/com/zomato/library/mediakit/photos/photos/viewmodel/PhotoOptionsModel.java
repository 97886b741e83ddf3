/*
 * Holds a single preview view model reference, set once at construction.
 */
package com.zomato.library.mediakit.photos.photos.viewmodel;

public final class PhotoOptionsModel {
    public final PreviewViewModel viewModel;

    public PhotoOptionsModel(PreviewViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
