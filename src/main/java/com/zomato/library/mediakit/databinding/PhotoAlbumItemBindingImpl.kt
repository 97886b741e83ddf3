/*
 * Binds a PhotoAlbumTextViewModel to an album tile: a sized container, an image, a title and a
 * label. setViewModel registers the model and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings writes the image, the texts and the height when either bit is set, but attaches
 * the click callback only on 0x2. Clicks return through ClickCallback into onClick, which reads
 * the current view model at click time, so a later setViewModel needs no new listener.
 */
package com.zomato.library.mediakit.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.application.zomato.district.R
import com.makeramen.roundedimageview.RoundedImageView
import com.zomato.android.zcommons.legacyViews.NitroTextView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.mediakit.generated.callback.ClickCallback
import com.zomato.library.mediakit.photos.album.PhotoAlbumTextData
import com.zomato.library.mediakit.photos.album.PhotoAlbumTextViewModel
import com.zomato.ui.android.mvvm.util.BindingUtils
import com.zomato.ui.android.nitro.textViewNew.PhotoTextData
import com.zomato.ui.android.nitro.textViewNew.PhotoTextViewModel
import com.zomato.ui.android.utils.ViewUtils

open class PhotoAlbumItemBindingImpl : AlbumItemBindingBase, ClickCallback.ClickCallbackListener {

    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh. The initial -1 sets every bit until
     * the constructor's invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    // views
    @JvmField
    val container: RelativeLayout
    @JvmField
    val imageView: RoundedImageView
    @JvmField
    val titleView: NitroTextView
    @JvmField
    val subtitleView: NitroTextView

    // listeners
    @JvmField
    val mCallback: ClickCallback

    /**
     * Slots 0 to 3 are the bound views, while slots 4 and 5 are read into locals and not kept. The
     * ClickCallback is built with this binding as its listener before invalidateAll runs, so the
     * first bind can attach it.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, mapBindings: Array<Any?>) : super(bindingComponent, root, 1) {
        val footerFooter = mapBindings[5] as LinearLayout
        val footerImage = mapBindings[4] as ImageView
        this.container = mapBindings[0] as RelativeLayout
        this.container.setTag(null)
        this.imageView = mapBindings[1] as RoundedImageView
        this.imageView.setTag(null)
        this.titleView = mapBindings[2] as NitroTextView
        this.titleView.setTag(null)
        this.subtitleView = mapBindings[3] as NitroTextView
        this.subtitleView.setTag(null)
        setRootTag(root)
        mCallback = ClickCallback(this, 1)
        invalidateAll()
    }

    // 6 views are mapped: four bound ones plus the top and bottom slots registered below.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)) {}

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModel(`object` as PhotoAlbumTextViewModel?, fieldId)
            else -> return false
        }
    }

    /**
     * Only field id 0 sets bit 0x1, and any other property change is ignored.
     */
    private fun onChangeViewModel(ViewModel: PhotoAlbumTextViewModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Forwards the click only when the view model, its item and its listener are all present;
     * otherwise the tap does nothing. The item is cast to PhotoAlbumTextData, so an item of
     * another PhotoTextData type fails the cast. param is not read.
     */
    final override fun onClick(view: View, param: Int) {

        val viewModel = this.viewModel
        if (viewModel != null) {
            val photoAlbumTextLambdaPhotoTextData: PhotoTextData? = viewModel.item

            if (photoAlbumTextLambdaPhotoTextData != null) {
                val viewModelListener = viewModel.listener
                if (viewModelListener != null) {
                    viewModelListener.onItemClick(photoAlbumTextLambdaPhotoTextData as PhotoAlbumTextData)
                }
            }
        }
    }

    /**
     * Always returns false, so the model is set only through setViewModel.
     */
    final override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        return false
    }

    final override fun setViewModel(viewModel: PhotoAlbumTextViewModel?) {
        updateRegistration(0, viewModel)
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(370)
        requestRebind()
    }

    final override fun executeBindings() {
        var topDimensionPixelSizeViewModelImageUrl: String? = null
        var viewModelTitle: String? = null
        var viewModelPhotoTextDataJavaLangStringViewModel0: String? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: PhotoAlbumTextViewModel? = this.viewModel
        var viewModelContainerHeight = 0

        // With no view model, every output keeps its default: a null image, title and label, and a
        // height of 0 passed to setHeight.
        if (dirtyFlags and 0x3L != 0L && viewModel != null) {
            topDimensionPixelSizeViewModelImageUrl = viewModel.getImageUrl()
            val viewModelPhotoTextData = viewModel.item

            if (viewModelPhotoTextData != null) {
                viewModelPhotoTextDataJavaLangStringViewModel0 = viewModelPhotoTextData.label
            }
            val placeholderHeight = ResourceUtils.getDimensionPixelSize(R.dimen.photo_album_top_placeholder_image_height_large)

            // Half of the screen width left after three side paddings, plus the placeholder image height
            val basicWidth = (ViewUtils.getScreenWidth() - ResourceUtils.getDimensionPixelSize(R.dimen.nitro_side_padding) * 3) / 2

            // Worked example: a 1080 px screen, 24 px side padding and a 160 px placeholder give
            // (1080 - 72) / 2 = 504, so the height is 664. Integer division drops any odd pixel.
            viewModelContainerHeight = basicWidth + placeholderHeight

            viewModelTitle = viewModel.getText()
        }
        if (dirtyFlags and 0x3L != 0L) {
            // The height, image and both texts are written together. A null label, which happens
            // when there is no item, clears the subtitle.
            ViewUtils.setHeight(this.container, viewModelContainerHeight)
            BindingUtils.loadImage(this.imageView, topDimensionPixelSizeViewModelImageUrl)
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle)
            TextViewBindingAdapter.setText(this.subtitleView, viewModelPhotoTextDataJavaLangStringViewModel0)
        }
        // Only bit 0x2 attaches the callback, so the constructor's invalidateAll sets it once and
        // setViewModel does not set it again.
        if (dirtyFlags and 0x2L != 0L) {
            this.container.setOnClickListener(mCallback)
        }
    }

    companion object {

        // sparse views
        @JvmField
        val sViewsWithIds = SparseIntArray()


        /**
         * Registers the two views found by id, which fill slots 4 and 5 of the mapped array.
         */
        init {
            sViewsWithIds.put(R.id.top, 4)
            sViewsWithIds.put(R.id.bottom, 5)
        }

    }
}
