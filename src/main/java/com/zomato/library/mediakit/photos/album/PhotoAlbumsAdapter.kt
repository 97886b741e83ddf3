/*
 * Builds the view holders for the photo albums list and picks the holder by view type: 1 gives a
 * page header, 2 a Nitro text row, 3 an album tile, and any other type no holder. Each holder gets
 * a new view model bound into a freshly inflated layout. The album tile's view model carries the
 * adapter's listener. PhotoAlbumsViewModel passes itself as that listener, so item clicks reach
 * it. The grid span lookup in PhotoAlbumsViewModel depends on type 3 meaning an album tile here,
 * so the two must change together.
 */
package com.zomato.library.mediakit.photos.album

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.application.zomato.district.R
import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.mediakit.databinding.AlbumItemBindingBase
import com.zomato.ui.android.databinding.PageHeaderBindingBase
import com.zomato.ui.android.databinding.NitroTextViewRvBinding
import com.zomato.ui.android.mvvm.recyclerview.ItemInteractionListener
import com.zomato.ui.android.nitro.item_nitrotextview.NitroTextViewRvWrapperVM
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem
import com.zomato.ui.android.nitro.pageheader.PageHeaderViewModel
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel
import com.zomato.ui.atomiclib.utils.rv.mvvm.RecyclerViewAdapter

class PhotoAlbumsAdapter(val listener: AdapterListener?) : RecyclerViewAdapter<RecyclerViewItemData>() {
    override fun createItemViewHolder(parent: ViewGroup, type: Int): BindingViewHolder<*, out ItemViewModel<*>>? {
        when (type) {
            2 -> {
                val vm = NitroTextViewRvWrapperVM()
                val v = DataBindingUtil.inflate<NitroTextViewRvBinding>(LayoutInflater.from(parent.context), R.layout.item_nitrotextview, parent, false, null)
                // Zero padding on all sides, replacing whatever padding the layout sets.
                v.root.setPadding(0, 0, 0, 0)
                v.vm = vm
                return BindingViewHolder(v.root, v, vm)
            }
            3 -> {
                // The tile's view model takes the adapter's listener, which may be null.
                val vm = PhotoAlbumTextViewModel(listener)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_photo_text_view, parent, false)
                val binding = AlbumItemBindingBase.bind(view)
                binding.setViewModel(vm)
                return AlbumViewHolder(binding)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.page_header_layout, parent, false)
                // Only the bottom gets padding, nitro_side_padding, which separates the header
                // from the rows below it.
                view.setPadding(0, 0, 0, ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding))
                val lm = PageHeaderBindingBase.bind(view)
                val pageheaderViewModel = PageHeaderViewModel(PageHeaderItem())
                lm.setModel(pageheaderViewModel)
                return BindingViewHolder(view, lm, pageheaderViewModel)
            }
            else -> return null
        }
    }

    interface AdapterListener: PhotoAlbumTextViewModel.ClickListener, ItemInteractionListener
}
