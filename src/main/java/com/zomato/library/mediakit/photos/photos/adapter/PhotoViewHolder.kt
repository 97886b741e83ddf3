package com.zomato.library.mediakit.photos.photos.adapter

import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder

/**
 * Ties a photo row's view model to its [adapter] and [holder], so the row's clicks can find the
 * adapter's options model and the row's current position.
 */
class PhotoViewHolder(
    @JvmField val adapter: SelectedMediaAdapter,
    @JvmField val holder: BindingViewHolder<*, *>
)
