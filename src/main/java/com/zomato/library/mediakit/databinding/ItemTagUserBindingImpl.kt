/*
 * Binds a TagViewModel to a user row made of a thumbnail, a name and a click target that reports
 * the row's user tag through the view model's callback. setViewModel registers the model, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. When either bit is set,
 * executeBindings clears the flags, reads userTag from the current model and writes all three
 * views together. A single OnClickListenerImpl is created lazily and reused, and its value is
 * swapped to the model of each bind.
 */
package com.zomato.library.mediakit.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.application.zomato.district.R
import com.makeramen.roundedimageview.RoundedImageView
import com.zomato.library.mediakit.model.UserTag
import com.zomato.library.mediakit.reviews.writereview.tag.RvUserTag
import com.zomato.library.mediakit.reviews.writereview.tag.TagViewModel
import com.zomato.ui.android.mvvm.util.BindingUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

open class ItemTagUserBindingImpl : RoundedImageBindingBase {

    @JvmField
    var mOnClickListener: OnClickListenerImpl? = null
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val userContainer: LinearLayout
    @JvmField
    val nameView: ZTextView

    /**
     * Slot 2 holds the rounded image handed to the base class, and slots 1 and 3 hold the
     * container and the name. Slot 4 is the proceed icon found by id; it is read into a local and
     * never bound.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        mapBindings: Array<Any?>
    ) : super(bindingComponent, root, mapBindings[2] as RoundedImageView) {
        val proceed = mapBindings[4] as ZIconFontTextView
        imageView.setTag(null)
        (mapBindings[0] as LinearLayout).setTag(null)
        userContainer = mapBindings[1] as LinearLayout
        userContainer.setTag(null)
        nameView = mapBindings[3] as ZTextView
        nameView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Maps five views through the companion helper before delegating.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        Companion.mapBindings(bindingComponent, root)
    ) {
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * Only slot 0 carries an observable, and only field id 0 marks it dirty. Any other id returns
     * false, so those changes cause no rebind.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        val viewModel = `object` as TagViewModel?
        var changed = false
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
                changed = true
            }
        }
        return changed
    }

    /**
     * Always returns false, so the view model can only be set through setViewModel.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    final override fun setViewModel(viewModel: TagViewModel?) {
        // Registration must precede the assignment so property callbacks from the new view model
        // reach onFieldChange at slot 0.
        updateRegistration(0, viewModel)
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(371)
        requestRebind()
    }

    final override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var userTagJavaLangStringViewModelUserTagThumbUrl: String? = null
        val userTagJavaLangStringViewModelUserTagName: String?
        val oldMOnClickListener: OnClickListenerImpl?

        if (dirtyFlags and 3L != 0L) {
            val userTag: UserTag?
            if (viewModel != null) {
                userTag = viewModel.userTag
                // The listener is created once and kept. Reassigning its value means the row's
                // existing click target calls back with the newest model.
                var listener = mOnClickListener
                if (listener == null) {
                    listener = OnClickListenerImpl()
                    mOnClickListener = listener
                }
                listener.value = viewModel
                oldMOnClickListener = listener
            } else {
                userTag = null
                // With no view model, the container gets a null listener, which drops the click
                // target, and the name and thumbnail are cleared.
                oldMOnClickListener = null
            }
            if (userTag != null) {
                userTagJavaLangStringViewModelUserTagName = userTag.name
                userTagJavaLangStringViewModelUserTagThumbUrl = userTag.thumbUrl
            } else {
                userTagJavaLangStringViewModelUserTagName = null
            }
        } else {
            userTagJavaLangStringViewModelUserTagName = null
            oldMOnClickListener = null
        }
        if (dirtyFlags and 3L != 0L) {
            // A null thumbUrl, from a missing user tag or a tag without one, is passed straight to
            // setImageOrPlaceholder.
            BindingUtils.setImageOrPlaceholder(this.imageView, userTagJavaLangStringViewModelUserTagThumbUrl)
            this.userContainer.setOnClickListener(oldMOnClickListener)
            TextViewBindingAdapter.setText(this.nameView, userTagJavaLangStringViewModelUserTagName)
        }
    }

    companion object {

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.proceed, 4)
        }

        private fun mapBindings(bindingComponent: DataBindingComponent?, root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
        }
    }

    /**
     * This is the click bridge for the row. executeBindings assigns value before the listener is
     * attached, so onClick always sees an initialized model.
     */
    open class OnClickListenerImpl : View.OnClickListener {

        lateinit var value: TagViewModel

        override fun onClick(v: View) {
            val viewModel = value
            // The picker behind the callback stores the selection and redraws its list.
            viewModel.callback?.onUserTagSelected(viewModel.userTag)
        }
    }
}
