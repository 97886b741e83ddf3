/*
 * Binds gallery images into full-size photo pages, each shown by a PhotoViewHolder. Every holder
 * gets the adapter's listener, its coroutine context, and a getter and setter for one height that
 * all holders share. Binding clears the old image and shows the progress view before handing the
 * item to the holder. Detaching from the RecyclerView cancels the job, which stops work started in
 * that context.
 */
package com.zomato.dining.zGalleryV2.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import com.zomato.dining.databinding.PhotoItemBinding
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.view.adapter.viewholder.PhotoViewHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CompletableJob

class ExpandedPhotoAdapter(val interaction: ImageBitmapListener) : HelperAdapter<ZGalleryImageData, RecyclerView.ViewHolder>(), CoroutineScope {

    /**
     * Starts at zero. Holders read and write it only through the lambdas passed in
     * onCreateViewHolder, so a height one holder stores is seen by every other holder.
     */
    var imageViewHeight: Int = 0

    val coroutineJob: CompletableJob = Job()
    /**
     * The getter builds a new context on each read, but every one shares coroutineJob, so
     * cancelling that job reaches the work of all holders.
     */
    override val coroutineContext: CoroutineContext get() = coroutineJob + Dispatchers.Main

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        with(holder as PhotoViewHolder) {
            binding.progressView.visibility = View.VISIBLE
            // A recycled view still shows the previous item's image and tag, so both are reset
            // before bindData runs for the new item.
            binding.photoImageView.tag = item.url
            binding.photoImageView.setImageDrawable(null)
            binding.photoImageView.setBackgroundDrawable(null)
            bindData(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoViewHolder(binding, { imageViewHeight }, { imageViewHeight = it }, coroutineContext, interaction)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // cancels the job backing this adapter's coroutine scope
        coroutineJob.cancel(null)
    }
}
