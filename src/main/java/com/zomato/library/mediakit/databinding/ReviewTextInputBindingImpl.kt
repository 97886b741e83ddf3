/*
 * Binds a loading shimmer, an edit text and a counter text for a review input layout using dirty
 * bits. onFieldChange ORs one bit per ReviewSearchViewModel property (1 to 32) into mDirtyFlags,
 * and invalidateAll sets bit 64. executeBindings then takes and clears the flags under a lock and
 * resets only the views whose masks match.
 */
package com.zomato.library.mediakit.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal
import com.zomato.library.mediakit.reviews.writereview.viewmodel.ReviewSearchViewModel
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ShimmerView

open class ReviewTextInputBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ReviewInputBinding(
    bindingComponent, view,
    (os[2]) as ZEditTextFinal,
    (os[1]) as ZTextView
) {
    /**
     * Starts at -1 so every bit is set and the first pass runs every binding; bit 64 marks a full
     * refresh.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val loadingShimmer: ShimmerView

    init {
        editText.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        loadingShimmer = os[3] as ShimmerView
        loadingShimmer.setTag(null)
        counterText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings collects 4 tagged views into os; no id-only views are mapped for this layout.
     */
    constructor(bindingComponent: DataBindingComponent?, rootView: View) : this(
        bindingComponent,
        rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null)
    )

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64.toLong()
        }
        requestRebind()
    }

    // Field ids below are the generated BR values
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only local field 0, a ReviewSearchViewModel, is observed. Field id 0 sets bit 1, which
        // every mask in executeBindings includes, and each other known id sets one bit of its own.
        if (localFieldId != 0) return false
        val obj: ReviewSearchViewModel? = `object` as ReviewSearchViewModel?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1.toLong()
            }
            return true
        } else if (fieldId == 221) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2.toLong()
            }
            return true
        } else if (fieldId == 148) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4.toLong()
            }
            return true
        } else if (fieldId == 169) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8.toLong()
            }
            return true
        } else if (fieldId == 86) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16.toLong()
            }
            return true
        } else if (fieldId == 267) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32.toLong()
            }
            return true
        }
        return false
    }

    final override fun setVariable(variableId: Int, obj: Any?): Boolean {
        // No variable can be set by id on this binding, so every call returns false.
        return false
    }

    final override fun executeBindings() {
        var dirtyFlag: Long = 0

        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so bits set during the pass cause
            // another pass.
            dirtyFlag = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelVisibilityLoadingShimmerAndroidViewVisibleViewGONE: Int
        // 97 = 64 + 32 + 1. When any of these bits is set the value is GONE. VISIBLE is chosen
        // only when all of them are clear, and the shimmer is then left untouched, so every
        // shimmer update hides it.
        val shimmerFlags: Long = dirtyFlag and 97.toLong()
        if ((dirtyFlag and 127.toLong()) != 0L && shimmerFlags != 0L) {
            if (shimmerFlags != 0L) {
                dirtyFlag = dirtyFlag or 128
            }
            viewModelVisibilityLoadingShimmerAndroidViewVisibleViewGONE = View.GONE
        } else {
            viewModelVisibilityLoadingShimmerAndroidViewVisibleViewGONE = View.VISIBLE
        }
        // Each mask is 64 + 1 + one property bit, for example 69 = 64 + 4 + 1 for field id 148.
        // The matching view is reset to a fixed value: null text, 0 max lines or a null text
        // watcher.
        if ((dirtyFlag and 69.toLong()) != 0L) {
            editText.setText(null)
        }
        if ((dirtyFlag and 73.toLong()) != 0L) {
            editText.setMaxLines(0)
        }
        if ((dirtyFlag and 81.toLong()) != 0L) {
            val edittext: ZEditTextFinal = editText
            edittext.setTextWatcher(null)
        }
        if ((dirtyFlag and 97.toLong()) != 0L) {
            loadingShimmer.setVisibility(viewModelVisibilityLoadingShimmerAndroidViewVisibleViewGONE)
        }
        // 67 = 64 + 2 + 1, so field id 221 or a full refresh clears the counter text.
        if ((dirtyFlag and 67.toLong()) != 0L) {
            TextViewBindingAdapter.setText(counterText, null)
        }

    }
}
