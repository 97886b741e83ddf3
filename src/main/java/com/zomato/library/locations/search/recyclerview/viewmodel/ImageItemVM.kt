/*
 * setItem ignores its argument and binds nothing; it only tells observers that the view model
 * changed.
 */
package com.zomato.library.locations.search.recyclerview.viewmodel

import com.zomato.library.locations.search.recyclerview.data.ImageItemData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

class ImageItemVM : ItemViewModel<ImageItemData?>() {
    override fun setItem(item: ImageItemData?) {
        notifyChange()
    }
}
