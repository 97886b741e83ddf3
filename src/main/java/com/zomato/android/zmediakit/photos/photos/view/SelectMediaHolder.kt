package com.zomato.android.zmediakit.photos.photos.view

import com.zomato.android.zmediakit.photos.photos.listeners.MediaListener
import com.zomato.android.zmediakit.photos.photos.viewmodel.SelectMediaViewModel

/**
 * Ties the picker's list and its confirm button to the screen that hosts them.
 */
class SelectMediaHolder(val activity: SelectMediaActivity) : MediaListener {
    val viewModel: SelectMediaViewModel
        get() = activity.viewModel

    override fun setSelectedAlbum(albumName: String?) = viewModel.setSelectedAlbum(albumName)
}
