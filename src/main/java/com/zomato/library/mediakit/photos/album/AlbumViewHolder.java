/*
 * RecyclerView holder for an album item. It passes the binding and the binding's view model to
 * BindingViewHolder, and VIEW_TYPE 0 marks it.
 */
package com.zomato.library.mediakit.photos.album;

import com.zomato.library.mediakit.databinding.AlbumItemBindingBase;
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder;

public class AlbumViewHolder extends BindingViewHolder<AlbumItemBindingBase, PhotoAlbumTextViewModel> {
    public static final int VIEW_TYPE = 0;

    public AlbumViewHolder(AlbumItemBindingBase binding) {
        super(binding, binding.viewModel);
    }
}
