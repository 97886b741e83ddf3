package com.zomato.library.mediakit.photos.photo.recyclerview.viewmodel

import com.zomato.ui.atomiclib.data.CustomRecyclerViewData

/**
 * One photo tile of the photo grid: the thumbnail it loads. View type 1 is the adapter's photo row.
 */
class PhotoRvData(@JvmField val thumbUrl: String?) : CustomRecyclerViewData(1)
