/*
 * Builds text rows for NitroTextViewRvData. Each holder inflates item_nitrotextview and binds it
 * to its own new NitroTextViewRvWrapperVM. Binding the data to rows is inherited from
 * DataAwareViewRenderer.
 */
package com.zomato.ui.android.recyclerViews.universalRV.viewRenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.android.databinding.NitroTextViewRvBinding
import com.zomato.ui.android.nitro.item_nitrotextview.NitroTextViewRvData
import com.zomato.ui.android.nitro.item_nitrotextview.NitroTextViewRvWrapperVM
import com.zomato.ui.atomiclib.utils.rv.ItemViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer

class TextItemVR : DataAwareViewRenderer<NitroTextViewRvData, ItemViewHolder<NitroTextViewRvData, NitroTextViewRvWrapperVM>>(
    NitroTextViewRvData::class.java
) {




    override fun onCreateViewHolder(parent: ViewGroup): ItemViewHolder<NitroTextViewRvData, NitroTextViewRvWrapperVM> {

        val vm = NitroTextViewRvWrapperVM()

        // parent supplies the layout params, and attachToRoot false leaves attaching to the
        // RecyclerView.
        val binding = NitroTextViewRvBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_nitrotextview, parent,false))
        // The binding reads from this vm, the same one handed to the holder below.
        binding.setViewModel(vm)
        return ItemViewHolder(binding, vm)
    }

}
