package com.zomato.library.mediakit.photos.photos.viewmodel

import android.text.Editable
import android.text.TextWatcher
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.library.mediakit.photos.photos.adapter.PhotoViewHolder
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/**
 * View model of one selected photo row (photo_edit binding). The caption box shows only when the
 * photos are picked for upload ([selectable]), and what is typed there becomes the photo's caption.
 */
class PhotoItemViewModel(selectable: Boolean) : ItemViewModel<Any?>() {

    @JvmField
    var photo: Photo? = null

    /** The row this model is bound in; the binding's edit/delete clicks reach the adapter through it. */
    @JvmField
    var photoViewHolder: PhotoViewHolder? = null

    @JvmField
    val captionVisible: Boolean = selectable

    @JvmField
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            photo?.caption = s?.toString()
        }
    }

    override fun setItem(item: Any?) {
        photo = item as Photo?
        notifyChange()
    }
}
